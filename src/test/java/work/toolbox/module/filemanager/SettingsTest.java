package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.toolbox.module.filemanager.domain.model.ViewMode;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel;

/** Settings are stored on disk, read back by a new screen, and change what the browser does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void settingsAreKeptAndApplied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileManagerActivity first = FileManagerGraph.open();
        SettingsViewModel settings = FileManagerGraph.vm(first, SettingsViewModel.class);
        assertTrue(settings.getRecycleBinEnabled().getValue());
        settings.setRecycleBinEnabled(false);
        settings.setGridColumns(5);
        settings.setViewMode(ViewMode.GRID);
        await(() -> settings.getGridColumns().getValue() == 5 && !settings.getRecycleBinEnabled().getValue());
        assertTrue(new File(context.getFilesDir(), "datastore/fm_settings.preferences_pb").length() > 0);
        first.finish();

        // A new start of the tool reads them back.
        FileManagerActivity again = cn.ralroto.toolbox.FromStart.open("file_manager", FileManagerActivity.class);
        SettingsViewModel reopened = FileManagerGraph.vm(again, SettingsViewModel.class);
        await(() -> reopened.getViewMode().getValue() == ViewMode.GRID && !reopened.getRecycleBinEnabled().getValue());
        assertEquals(5, (int) reopened.getGridColumns().getValue());
        assertFalse(reopened.getRecycleBinEnabled().getValue());

        // With the recycle bin off, delete removes the file for good.
        File dir = new File(Environment.getExternalStorageDirectory(), "tmp");
        assertTrue(dir.mkdirs());
        File f = new File(dir, "old.log");
        Files.write(f.toPath(), new byte[4]);
        BrowserViewModel browser = FileManagerGraph.vm(again, BrowserViewModel.class);
        browser.navigateTo(dir.getPath());
        await(() -> FileOperationsTest.names(browser).contains("old.log"));
        browser.deleteFiles(Collections.singletonList(f.getPath()));
        await(() -> FileOperationsTest.names(browser).isEmpty());
        assertFalse(f.exists());
        assertTrue(FileManagerGraph.vm(again, RecycleBinViewModel.class).getItems().getValue().isEmpty());
    }
}
