package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.browser.BrowserScreenKt;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel;

/** Browse: the listing of a folder (sorted, hidden files left out), breadcrumb, hidden files and grid view, entering a folder and going back. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** Shows the browser screen, opened on [dir], in an activity. */
    static ComposeScreen show(BrowserViewModel vm, String dir) {
        ComposeScreen.rebindUiDispatcher();
        ComponentActivity activity = ComposeScreen.track(Robolectric.buildActivity(ComponentActivity.class).setup());
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            // Arguments 4-6 (the callbacks) take their defaults.
            BrowserScreenKt.BrowserScreen(vm, false, dir, 0L, null, null, null, c, 0, 0b1110000);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        return new ComposeScreen(view);
    }

    static int pos(List<String> texts, String t) {
        int i = texts.indexOf(t);
        assertTrue(t + " not in " + texts, i >= 0);
        return i;
    }

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void listsSortsAndNavigates() throws Exception {
        FileManagerGraph g = new FileManagerGraph(org.robolectric.RuntimeEnvironment.getApplication());
        File dir = new File(Environment.getExternalStorageDirectory(), "Music/albums");
        assertTrue(new File(dir, "zeta").mkdirs());
        Files.write(new File(dir, "big.mp3").toPath(), new byte[4096]);
        Files.write(new File(dir, "a-small.txt").toPath(), new byte[3]);
        Files.write(new File(dir, ".hidden").toPath(), new byte[1]);
        ComposeScreen s = show(g.browser, dir.getPath());

        await(() -> s.texts().contains("big.mp3"));
        List<String> t = s.texts();
        // Folders first, then by name; hidden files are left out; the breadcrumb shows the path.
        assertTrue(pos(t, "zeta") < pos(t, "a-small.txt") && pos(t, "a-small.txt") < pos(t, "big.mp3"));
        assertFalse(t.contains(".hidden"));
        assertTrue(t.contains("Music") && t.contains("albums"));

        // Hidden files on, grid view: the same items, now with the hidden one.
        s.clickDescribed("Hidden files");
        await(() -> s.texts().contains(".hidden"));
        s.clickDescribed("View mode");
        await(() -> g.browser.getViewMode().getValue() == work.toolbox.module.filemanager.domain.model.ViewMode.GRID && s.texts().contains("big.mp3"));

        // Into the folder, then back through the breadcrumb.
        s.click("zeta");
        await(() -> g.browser.getCurrentPath().endsWith("zeta") && !s.texts().contains("big.mp3"));
        s.click("albums");
        await(() -> s.texts().contains("big.mp3"));
        assertEquals(dir.getPath(), g.browser.getCurrentPath());
    }
}
