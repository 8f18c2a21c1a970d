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

/** Search by name from the browser's search button: any case, through subfolders; a blank query clears the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilesTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void searchesByName() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "Documents");
        assertTrue(new File(root, "notes/2024").mkdirs());
        for (String n : new String[]{"Report.txt", "report-old.doc", "photo.jpg", "notes/2024/weekly report.txt"}) {
            Files.write(new File(root, n).toPath(), n.getBytes());
        }
        ComposeScreen s = FileManagerGraph.browse();
        await(() -> s.texts().contains("Documents"));
        s.clickDescribed("Search");
        s.type("REPORT");
        s.click("搜索");
        await(() -> s.texts().contains("Report.txt") && s.texts().contains("report-old.doc") && s.texts().contains("weekly report.txt"));
        assertFalse(s.texts().contains("photo.jpg"));

        s.type("  ");
        s.click("搜索");
        await(() -> !s.texts().contains("Report.txt"));
    }
}
