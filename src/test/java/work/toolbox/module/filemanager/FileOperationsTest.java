package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tools.gift_ledger.ComposeScreen;
import work.toolbox.module.filemanager.data.fileop.RootFileOperator;


/** File operations from the browser: its more menu, the long-press sheet, the clipboard bar and the drawer's recycle bin; a root save that su refuses. */
@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {
    private final File dir = new File(Environment.getExternalStorageDirectory(), "ops");

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    private void files(String... names) throws Exception {
        for (String n : names) {
            new File(dir, n).getParentFile().mkdirs();
            Files.write(new File(dir, n).toPath(), n.getBytes());
        }
    }

    @Test
    public void aRefusedRootSaveFailsOnClose() throws Exception {
        // No su here, so the root write is refused: closing the save stream throws, as a failed save.
        // The Result it returns gives the member a mangled name; it does not suspend.
        OutputStream out = (OutputStream) RootFileOperator.class
                .getMethod("getOutputStream-gIAlu-s", String.class, Continuation.class)
                .invoke(new RootFileOperator(), new File(dir, "a.bin").getPath(), null);
        out.write(new byte[] {1, 2});
        assertThrows(IOException.class, out::close);
    }

    @Test
    public void createsFolderAndRenames() throws Exception {
        files("a.txt");
        ComposeScreen s = FileManagerGraph.browse("ops");
        await(() -> s.texts().contains("a.txt"));
        // An empty folder name names the folder itself, which exists: the error shows instead of the listing.
        s.clickDescribed("More actions");
        s.click("新建文件夹");
        s.click("Create");
        await(() -> s.texts().stream().anyMatch(t -> t.endsWith("文件夹已存在")));
        s.clickDescribed("More actions");
        s.click("新建文件夹");
        s.type("photos");
        s.click("Create");
        await(() -> s.texts().contains("photos") && s.texts().contains("a.txt"));

        // Rename from the long-press sheet: a blank or unchanged name keeps the button off; the new name is trimmed.
        s.longClick("photos");
        s.click("Rename");
        s.type("   ");
        assertFalse(s.enabled("Rename"));
        s.type("photos");
        assertFalse(s.enabled("Rename"));
        s.type(" pictures ");
        s.click("Rename");
        await(() -> s.texts().contains("pictures") && !s.texts().contains("photos"));
        assertTrue(new File(dir, "pictures").isDirectory());
    }

    @Test
    public void copiesAndMoves() throws Exception {
        files("src/a.txt", "src/b.txt");
        assertTrue(new File(dir, "dst").mkdirs());
        ComposeScreen s = FileManagerGraph.browse("ops", "src");
        await(() -> s.texts().contains("b.txt"));
        s.longClick("a.txt");
        s.click("Copy");
        // The clipboard bar holds one copied file until it is pasted in dst (through the breadcrumb).
        await(() -> s.texts().contains("\u2398 1"));
        s.click("ops");
        await(() -> s.texts().contains("dst"));
        s.click("dst");
        s.click("粘贴到此处");
        await(() -> s.texts().contains("a.txt"));

        s.click("ops");
        await(() -> s.texts().contains("src"));
        s.click("src");
        await(() -> s.texts().contains("b.txt"));
        s.longClick("b.txt");
        s.click("Cut");
        await(() -> s.texts().contains("\u2702 1"));
        s.click("ops");
        await(() -> s.texts().contains("dst"));
        s.click("dst");
        s.click("粘贴到此处");
        await(() -> s.texts().contains("b.txt") && !s.texts().contains("\u2702 1"));
        assertEquals("a.txt", new String(Files.readAllBytes(new File(dir, "dst/a.txt").toPath())).substring(4));
        assertTrue(new File(dir, "src/a.txt").exists());
        assertFalse(new File(dir, "src/b.txt").exists());
    }

    @Test
    public void copyIntoOwnSubfolderFails() throws Exception {
        files("src/inner/a.txt");
        ComposeScreen s = FileManagerGraph.browse("ops");
        await(() -> s.texts().contains("src"));
        s.longClick("src");
        s.click("Copy");
        await(() -> s.texts().contains("\u2398 1"));
        s.click("src");
        await(() -> s.texts().contains("inner"));
        s.click("inner");
        await(() -> s.texts().contains("a.txt"));
        s.click("粘贴到此处");
        // A folder cannot be copied into itself: the error shows and nothing is nested.
        await(() -> s.texts().stream().anyMatch(t -> t.endsWith("目标位于源目录内")) || new File(dir, "src/inner/src").exists());
        assertFalse(new File(dir, "src/inner/src").exists());
    }

    @Test
    public void deletesToRecycleBinRestoresAndEmpties() throws Exception {
        files("a.txt", "b.txt");
        ComposeScreen s = FileManagerGraph.browse("ops");
        for (String n : new String[]{"a.txt", "b.txt"}) {
            await(() -> s.texts().contains(n));
            s.longClick(n);
            s.click("Delete");
        }
        await(() -> !s.texts().contains("a.txt") && !s.texts().contains("b.txt"));
        assertFalse(new File(dir, "a.txt").exists());

        // The drawer's recycle bin lists both; restore puts one back where it was, empty deletes the other for good.
        s.clickDescribed("Menu");
        s.click("Recycle bin");
        await(() -> s.texts().contains("a.txt") && s.texts().contains("b.txt"));
        s.click("恢复");
        await(() -> s.texts().contains("a.txt") != s.texts().contains("b.txt"));
        String left = s.texts().contains("a.txt") ? "a.txt" : "b.txt";
        String back = left.equals("a.txt") ? "b.txt" : "a.txt";
        assertEquals(back, new String(Files.readAllBytes(new File(dir, back).toPath())));
        File trash = new File(Environment.getExternalStorageDirectory(), ".Am7FileManager/.trash");
        assertEquals(1, trash.listFiles().length);
        s.clickDescribed("Empty recycle bin");
        s.click("Clear");
        await(() -> !s.texts().contains(left));
        assertEquals(0, trash.listFiles().length);
        assertFalse(new File(dir, left).exists());
    }
}
