package work.toolbox.module.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;


import java.io.File;
import java.nio.file.Files;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tools.gift_ledger.ComposeScreen;


/** Browse: the listing of a folder (sorted, hidden files left out), breadcrumb, hidden files and grid view, entering a folder and going back. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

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
        File dir = new File(Environment.getExternalStorageDirectory(), "Songs/albums");
        assertTrue(new File(dir, "zeta").mkdirs());
        Files.write(new File(dir, "big.mp3").toPath(), new byte[4096]);
        Files.write(new File(dir, "a-small.txt").toPath(), new byte[3]);
        Files.write(new File(dir, ".hidden").toPath(), new byte[1]);
        FileManagerActivity a = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());

        // From the storage root into Songs/albums (a name that the drawer's quick-access entries do not have).
        await(() -> s.texts().contains("Songs"));
        s.click("Songs");
        await(() -> s.texts().contains("albums"));
        s.click("albums");
        await(() -> s.texts().contains("big.mp3"));
        List<String> t = s.texts();
        // Folders first, then by name; hidden files are left out; the breadcrumb shows the path.
        assertTrue(pos(t, "zeta") < pos(t, "a-small.txt") && pos(t, "a-small.txt") < pos(t, "big.mp3"));
        assertFalse(t.contains(".hidden"));
        assertTrue(t.contains("Songs") && t.contains("albums"));

        // Hidden files on, grid view: the same items, now with the hidden one.
        s.clickDescribed("Hidden files");
        await(() -> s.texts().contains(".hidden"));
        s.clickDescribed("View mode");
        await(() -> s.texts().contains("big.mp3"));

        // Into the folder, then back through the breadcrumb.
        s.click("zeta");
        await(() -> !s.texts().contains("big.mp3"));
        s.click("albums");
        await(() -> s.texts().contains("big.mp3") && s.texts().contains("zeta"));
    }
}
