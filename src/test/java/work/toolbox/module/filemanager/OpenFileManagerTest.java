package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.browser.BrowserViewModel;
import tools.gift_ledger.ComposeScreen;

/**
 * The tool list's file_manager entry: without all-files access it shows the permission screen and
 * asks the system for access; with it, the browser on the storage root, its view models made by Hilt.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFileManagerTest {

    @After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void opensFromToolList() {
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ERRORED);
        FileManagerActivity denied = FileManagerGraph.openAsIs();
        ComposeScreen d = new ComposeScreen(denied.getWindow().getDecorView());
        await(() -> d.texts().contains("File access required") && d.texts().contains("Grant access"));
        Intent asked = shadowOf(denied).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());

        ComposeScreen.closeAll();

        // Access given in the system settings: the browser on the storage root.
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music").mkdirs());
        FileManagerActivity activity = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(activity.getWindow().getDecorView());
        await(() -> s.texts().contains("Music"));
        assertTrue(activity.getComponentName().getClassName().endsWith("FileManagerActivity"));
        assertNotNull(FileManagerGraph.vm(activity, BrowserViewModel.class));
    }
    @Test
    public void am7fmLinkOpensFolder() throws Exception {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Docs/notes");
        assertTrue(dir.mkdirs());
        java.nio.file.Files.write(new java.io.File(dir, "todo.txt").toPath(), new byte[3]);

        // a link tapped elsewhere: the system finds the file manager for it, which opens that folder
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("am7fm://browse?path=" + dir.getPath()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(FileManagerActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        FileManagerActivity activity = ComposeScreen.track(org.robolectric.Robolectric.buildActivity(FileManagerActivity.class, link).setup());
        ComposeScreen s = new ComposeScreen(activity.getWindow().getDecorView());
        await(() -> s.texts().contains("todo.txt"));
    }
}
