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
import tools.gift_ledger.ComposeScreen;

/** Settings from the drawer: hidden files on, recycle bin off; kept across a new start of the tool, where they change what the browser does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void settingsAreKeptAndApplied() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "tmp");
        assertTrue(dir.mkdirs());
        Files.write(new File(dir, "old.log").toPath(), new byte[4]);
        Files.write(new File(dir, ".secret").toPath(), new byte[4]);
        ComposeScreen s = FileManagerGraph.browse();
        s.clickDescribed("Menu");
        s.click("Settings");
        await(() -> s.texts().contains("显示隐藏文件"));
        s.click("显示隐藏文件");
        s.click("回收站");
        await(() -> new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "datastore/fm_settings.preferences_pb").length() > 0);

        // A new start of the tool (the settings store stays one per process) reads them back: the hidden file shows, delete removes for good.
        ComposeScreen again = new ComposeScreen(ComposeScreen.track(cn.ralroto.toolbox.FromStart.open("file_manager", FileManagerActivity.class)).getWindow().getDecorView());
        await(() -> again.texts().contains("tmp"));
        again.click("tmp");
        await(() -> again.texts().contains(".secret") && again.texts().contains("old.log"));
        again.longClick("old.log");
        again.click("Delete");
        await(() -> !again.texts().contains("old.log"));
        assertFalse(new File(dir, "old.log").exists());
        again.clickDescribed("Menu");
        again.click("Recycle bin");
        await(() -> again.texts().contains("回收站为空"));
    }
    @Test
    public void browserFollowsSettingsAndRestore() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "tmp");
        assertTrue(new File(dir, "photos").mkdirs());
        Files.write(new File(dir, ".secret").toPath(), new byte[4]);
        ComposeScreen s = FileManagerGraph.browse("tmp");
        await(() -> s.texts().contains("photos"));

        // hidden files turned on in the settings: back in the folder, the hidden file is listed
        s.clickDescribed("Menu");
        s.click("Settings");
        await(() -> s.texts().contains("显示隐藏文件"));
        s.click("显示隐藏文件");
        s.clickDescribed("返回");
        await(() -> s.texts().contains(".secret"));

        // a folder deleted to the recycle bin and restored there: back in the folder, it is listed again
        s.longClick("photos");
        s.click("Delete");
        await(() -> !s.texts().contains("photos"));
        s.clickDescribed("Menu");
        s.click("Recycle bin");
        await(() -> s.texts().contains("恢复"));
        s.click("恢复");
        await(() -> new File(dir, "photos").isDirectory());
        s.clickDescribed("返回");
        await(() -> s.texts().contains("photos"));
    }
}
