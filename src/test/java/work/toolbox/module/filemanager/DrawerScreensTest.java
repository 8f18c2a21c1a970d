package work.toolbox.module.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's media categories and its root browser. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void mediaCategoryListsArchives() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "backup/.old").mkdirs());
        Files.write(new File(root, "backup/site.zip").toPath(), new byte[10]);
        Files.write(new File(root, "logs.tar").toPath(), new byte[10]);
        Files.write(new File(root, "backup/.old/hidden.zip").toPath(), new byte[10]);
        Files.write(new File(root, "notes.txt").toPath(), new byte[10]);
        ComposeScreen s = FileManagerGraph.browse();
        s.clickDescribed("Menu");
        s.click("Compressed package");
        await(() -> s.texts().contains("site.zip") && s.texts().contains("logs.tar"));
        // Hidden folders are skipped.
        assertFalse(s.texts().contains("hidden.zip"));
    }

    @Test
    public void rootBrowserWithoutRoot() {
        ComposeScreen s = FileManagerGraph.browse();
        await(() -> s.texts().contains("Root browser"));
        s.clickDescribed("Menu");
        s.click("Root browser");
        // su refuses here: the root browser at "/" shows that root is needed, and no listing.
        await(() -> s.texts().contains("/") && s.texts().contains("需要 Root 权限"));
        assertFalse(s.texts().contains("system"));
    }
}
