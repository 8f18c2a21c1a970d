package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.db2.DaoHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A tool's options (long press on the tools tab): a desktop shortcut that opens the tool through
 * the main screen, refused the second time, and add to / remove from home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ToolOptionsTest {

    private static ListView options(Activity main, String tool) {
        View decor = main.getWindow().getDecorView();
        for (Chip chip : StartProgramTest.find(StarToolTest.currentPage(decor), Chip.class)) {
            if (chip.getText().toString().equals(tool)) {
                chip.performLongClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((androidx.appcompat.app.AlertDialog) dialog).getListView();
    }

    private static String pick(ListView items, int i) {
        String label = items.getAdapter().getItem(i).toString();
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        shadowOf(Looper.getMainLooper()).idle();
        return label;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(cn.ralroto.toolboxlib.R.id.toast_text))
                .getText().toString();
    }

    @Test
    public void shortcutOpensTheToolOnceAndHomeEntryIsAddedAndRemoved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        BottomNavigationView tabs = StartProgramTest.find(main.getWindow().getDecorView(), BottomNavigationView.class).get(0);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Add a desktop shortcut", pick(options(main, "Compass"), 1));
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("compass", pinned.get(0).getId());
        assertEquals("Compass", pinned.get(0).getShortLabel().toString());
        MainActivity fromShortcut = Robolectric.buildActivity(MainActivity.class, pinned.get(0).getIntent()).setup().get();
        Intent opened = shadowOf(fromShortcut).getNextStartedActivity();
        assertEquals(main.getPackageName() + ".tools.compass", opened.getAction());

        pick(options(main, "Compass"), 1);
        assertEquals("快捷方式已存在", toast());
        assertEquals(1, shortcuts.getPinnedShortcuts().size());

        assertEquals("Add to home", pick(options(main, "Compass"), 0));
        assertEquals("Added", toast());
        assertNotNull(DaoHolder.toolDao.toolInfoByID("3"));
        assertEquals("Remove from home", pick(options(main, "Compass"), 0));
        assertEquals("Removed", toast());
        assertNull(DaoHolder.toolDao.toolInfoByID("3"));
    }
}
