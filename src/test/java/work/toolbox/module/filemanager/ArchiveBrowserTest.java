package work.toolbox.module.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tools.gift_ledger.ComposeScreen;

/** A zip clicked in the browser opens the archive browser: its top-level entries, a folder entry opened, the extract screen from the bar. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveBrowserTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void listsEntriesOpensFolderAndExtracts() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "arch");
        assertTrue(dir.mkdirs());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "two.zip")))) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("hello".getBytes());
            zip.putNextEntry(new ZipEntry("docs/"));
            zip.putNextEntry(new ZipEntry("docs/b.txt"));
            zip.write("world".getBytes());
        }
        ComposeScreen s = FileManagerGraph.browse("arch");
        await(() -> s.texts().contains("two.zip"));
        s.click("two.zip");
        await(() -> s.texts().contains("共 3 个条目"));
        assertTrue(s.texts().contains("a.txt"));
        assertTrue(s.texts().contains("docs"));
        assertFalse(s.texts().contains("b.txt"));

        s.click("docs");
        await(() -> s.texts().contains("b.txt"));
        assertFalse(s.texts().contains("a.txt"));

        s.click("解压");
        await(() -> s.texts().contains("解压缩"));
    }
    @Test
    public void listsFoldersOfZipWithoutFolderEntries() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "arch");
        assertTrue(dir.mkdirs());
        // as the file manager's own compress writes it: files only, no "docs/" entry
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "packed.zip")))) {
            zip.putNextEntry(new ZipEntry("docs/sub/b.txt"));
            zip.write("world".getBytes());
        }
        ComposeScreen s = FileManagerGraph.browse("arch");
        await(() -> s.texts().contains("packed.zip"));
        s.click("packed.zip");
        await(() -> s.texts().contains("共 1 个条目"));
        s.click("docs");
        await(() -> s.texts().contains("sub"));
        s.click("sub");
        await(() -> s.texts().contains("b.txt"));
    }
}
