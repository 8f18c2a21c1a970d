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

import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideHistoryDaoFactory;
import work.toolbox.module.filemanager.data.repository.HistoryRepositoryImpl_Factory;
import work.toolbox.module.filemanager.domain.model.ViewMode;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel_Factory;

/** Settings are stored on disk, read back by a new screen, and change what the browser does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsAreKeptAndApplied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileManagerGraph g = new FileManagerGraph(context);
        SettingsViewModel settings = SettingsViewModel_Factory.newInstance(new SettingsDataStore(context),
                HistoryRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(g.db)));
        assertTrue(settings.getRecycleBinEnabled().getValue());
        settings.setRecycleBinEnabled(false);
        settings.setGridColumns(5);
        settings.setViewMode(ViewMode.GRID);
        await(() -> settings.getGridColumns().getValue() == 5 && !settings.getRecycleBinEnabled().getValue());
        assertTrue(new File(context.getFilesDir(), "datastore/fm_settings.preferences_pb").length() > 0);

        SettingsViewModel reopened = SettingsViewModel_Factory.newInstance(new SettingsDataStore(context),
                HistoryRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(g.db)));
        await(() -> reopened.getViewMode().getValue() == ViewMode.GRID);
        assertEquals(5, (int) reopened.getGridColumns().getValue());
        assertFalse(reopened.getRecycleBinEnabled().getValue());

        // With the recycle bin off, delete removes the file for good.
        File dir = new File(Environment.getExternalStorageDirectory(), "tmp");
        assertTrue(dir.mkdirs());
        File f = new File(dir, "old.log");
        Files.write(f.toPath(), new byte[4]);
        g.browser.navigateTo(dir.getPath());
        await(() -> FileOperationsTest.names(g.browser).contains("old.log"));
        g.browser.deleteFiles(Collections.singletonList(f.getPath()));
        await(() -> FileOperationsTest.names(g.browser).isEmpty());
        assertFalse(f.exists());
        assertEquals(0L, (long) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> g.trash.getTotalSize(cont)));
    }
}
