package tools.teleprompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import tools.compass.MeasureToolsTest;
import work.ralroto.common.userinfo.model.Am7UserInfo;

/**
 * The teleprompter from the tool list: scripts written in the editor are kept across a restart of
 * the library; one without text is refused; playing is for members (the gate sends a non-member to
 * the membership page) and a member's player scrolls faster at a higher speed.
 */
@RunWith(RobolectricTestRunner.class)
public class TeleprompterJobTest {

    private static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void write(TeleprompterLibraryActivity library, String title, String text) {
        byText(library.getWindow().getDecorView(), library.getString(R.string.teleprompter_new_script)).performClick();
        TeleprompterEditorActivity editor = Robolectric.buildActivity(TeleprompterEditorActivity.class,
                shadowOf(library).getNextStartedActivity()).setup().get();
        editor.titleInput.setText(title);
        editor.contentInput.setText(text);
        editor.saveButton.performClick();
        assertTrue(editor.isFinishing());
    }

    private static RecyclerView list(TeleprompterLibraryActivity library) {
        shadowOf(Looper.getMainLooper()).idle();
        return MeasureToolsTest.find(library.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Taps the row of the script with this title and picks "Play full screen" in its actions. */
    private static void play(TeleprompterLibraryActivity library, String title) {
        play(library, title, 0);
    }

    /** Taps the row of the script with this title and picks the action at this position (1: overlay). */
    private static void play(TeleprompterLibraryActivity library, String title, int action) {
        RecyclerView recycler = list(library);
        List<Script> items = ((OpenFileContent) recycler.getAdapter()).getItems();
        int position = 0;
        while (!items.get(position).getTitle().equals(title)) {
            position++;
        }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 2000);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        actions.performItemClick(actions.getAdapter().getView(action, null, actions), action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int scrolledIn(TeleprompterPlayerActivity player, Duration time) {
        int start = player.scrollView.getScrollY();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return player.scrollView.getScrollY() - start;
    }

    @Test
    public void scriptsKeptAndPlayedAtTheChosenSpeed() {
        StringBuilder speech = new StringBuilder();
        for (int i = 1; i <= 80; i++) {
            speech.append("Line ").append(i).append(" of the opening speech\n");
        }
        TeleprompterLibraryActivity library = FromStart.open("teleprompter", TeleprompterLibraryActivity.class);
        write(library, "Opening", speech.toString());
        write(library, "Closing", "Thank you all for coming.");
        write(library, "Blank", "   ");

        // The screen opened again from the tool list still lists all three, newest first.
        TeleprompterLibraryActivity again = FromStart.open("teleprompter", TeleprompterLibraryActivity.class);
        List<String> titles = new ArrayList<>();
        for (Script script : ((OpenFileContent) list(again).getAdapter()).getItems()) {
            titles.add(script.getTitle());
        }
        assertEquals(List.of("Blank", "Closing", "Opening"), titles);

        // A script without text is refused.
        play(again, "Blank");
        assertEquals(again.getString(R.string.teleprompter_empty_script_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Behind the membership gate: a non-member is sent to the membership page, for the overlay
        // (with overlays allowed) once, not again on each return.
        ShadowSettings.setCanDrawOverlays(true);
        play(again, "Opening", 1);
        assertEquals("cn.ralroto.toolbox.tools.vip_center", shadowOf(again).getNextStartedActivity().getAction());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(again);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(again);
        assertNull(shadowOf(again).getNextStartedActivity());
        play(again, "Opening");
        assertEquals("cn.ralroto.toolbox.tools.vip_center", shadowOf(again).getNextStartedActivity().getAction());

        // Back as a member, the parked request opens the player.
        long now = System.currentTimeMillis() / 1000;
        SPUtils.getInstance("umeng_log_cache").put("ui", GsonUtils.toJson(new Am7UserInfo("o1", "n", "", now - 60, 3600L, "u1", 0)));
        try {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(again);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(again);
            Intent started = shadowOf(again).getNextStartedActivity();
            TeleprompterPlayerActivity player = Robolectric.buildActivity(TeleprompterPlayerActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            player.speedDown.performClick();
            player.speedDown.performClick();
            int slow = scrolledIn(player, Duration.ofSeconds(2));
            for (int i = 0; i < 6; i++) {
                player.speedUp.performClick();
            }
            int fast = scrolledIn(player, Duration.ofSeconds(2));
            assertTrue("speed 1: " + slow + " px, speed 7: " + fast + " px", slow > 0 && fast > slow * 5);
        } finally {
            SPUtils.getInstance("umeng_log_cache").remove("ui"); // utilcode keeps its preferences across tests
        }
    }

    /** Runs the main looper until the condition holds; the import reads the file on the I/O pool. */
    private static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void pick(TeleprompterLibraryActivity library, File file) {
        byText(library.getWindow().getDecorView(), library.getString(R.string.teleprompter_import)).performClick();
        Intent picker = shadowOf(library).getNextStartedActivityForResult().intent;
        shadowOf(library).getNextStartedActivity(); // the picker itself, taken before the import can start the editor
        shadowOf(library).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Import: a file type it does not read is refused with its reason; a text file and an RTF file become scripts opened in the editor. */
    @Test
    public void importRefusesUnknownTypesAndOpensImportedText() throws Exception {
        TeleprompterLibraryActivity library = FromStart.open("teleprompter", TeleprompterLibraryActivity.class);
        File dir = library.getCacheDir();
        File notes = new File(dir, "notes.md");
        Files.write(notes.toPath(), "# Notes".getBytes(StandardCharsets.UTF_8));
        pick(library, notes);
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(library.getString(R.string.teleprompter_import_unsupported),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        File speech = new File(dir, "Welcome.txt");
        Files.write(speech.toPath(), "Good evening,\r\n\r\n\r\nand welcome.  \r\n".getBytes(StandardCharsets.UTF_8));
        pick(library, speech);
        until(() -> shadowOf(library).peekNextStartedActivity() != null);
        Intent editor = shadowOf(library).getNextStartedActivity();
        assertEquals(TeleprompterEditorActivity.class.getName(), editor.getComponent().getClassName());
        Script imported = new ScriptRepository(library).getScript(editor.getStringExtra("teleprompter.script_id"));
        assertEquals("Welcome", imported.getTitle());
        assertEquals("Good evening,\n\nand welcome.", imported.getContent());

        // A word processor's RTF: its font and color tables are not part of the text.
        File letter = new File(dir, "Letter.rtf");
        Files.write(letter.toPath(), "{\\rtf1\\ansi{\\fonttbl{\\f0\\fswiss Arial;}}{\\colortbl ;\\red255\\green0\\blue0;}\\f0 Dear all,\\par Thank you.}"
                .getBytes(StandardCharsets.ISO_8859_1));
        pick(library, letter);
        until(() -> shadowOf(library).peekNextStartedActivity() != null);
        assertEquals("Dear all,\nThank you.", new ScriptRepository(library)
                .getScript(shadowOf(library).getNextStartedActivity().getStringExtra("teleprompter.script_id")).getContent());
    }
}
