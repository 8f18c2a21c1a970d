package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.toolbox.module.filemanager.ui.picker.FileManagerPickActivity;
import work.toolbox.module.filemanager.ui.picker.PickDirectoryFromFileManager;
import work.toolbox.module.filemanager.ui.picker.PickFilesFromFileManager;
import tools.gift_ledger.ComposeScreen;

/** Picking a directory or a file for another screen through the pick contracts. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {

    private static FileManagerPickActivity start(Intent intent) {
        ComposeScreen.rebindUiDispatcher();
        return ComposeScreen.track(Robolectric.buildActivity(FileManagerPickActivity.class, intent).setup());
    }

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void picksDirectoryAndFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        File music = new File(root, "Music");
        assertTrue(new File(music, "albums").mkdirs() && new File(root, "Download").mkdirs());
        Files.write(new File(music, "song.mp3").toPath(), new byte[10]);

        // Directory: into Music, then pick it.
        PickDirectoryFromFileManager dirContract = new PickDirectoryFromFileManager();
        FileManagerPickActivity a = start(dirContract.createIntent(context, Unit.INSTANCE));
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("Download") && s.texts().contains("Music"));
        s.click("Music");
        await(() -> s.texts().contains("albums"));
        s.click("Select this directory");
        assertTrue(a.isFinishing());
        assertEquals(Uri.fromFile(music), dirContract.parseResult(shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()));

        // Backing out of the storage root cancels: the caller gets no directory.
        a = start(dirContract.createIntent(context, Unit.INSTANCE));
        ComposeScreen s2 = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s2.texts().contains("Music"));
        s2.clickDescribed("Back");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(dirContract.parseResult(shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()));

        // One file from a given folder.
        PickFilesFromFileManager filesContract = new PickFilesFromFileManager();
        a = start(filesContract.createIntent(context, new PickFilesFromFileManager.Args(Collections.emptyList(), false, music.getPath())));
        ComposeScreen s3 = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s3.texts().contains("song.mp3"));
        // no kind asked: the filter button shows every kind
        assertTrue(s3.nodes().stream().anyMatch(n -> ComposeScreen.texts(n).contains("All") && n.getBoundsInRoot().getHeight() > 0));
        s3.click("song.mp3");
        List<Uri> picked = filesContract.parseResult(shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals(Collections.singletonList(Uri.fromFile(new File(music, "song.mp3"))), picked);
    }
    @Test
    public void pickModeReturnsContentUri() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Songs");
        assertTrue(music.mkdirs());
        Files.write(new File(music, "song.mp3").toPath(), new byte[10]);

        // another app asks the file manager for a file (fm_pick_mode) and the user taps one
        Intent pick = new Intent().setClassName(RuntimeEnvironment.getApplication(), FileManagerActivity.class.getName()).putExtra("fm_pick_mode", true);
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        FileManagerActivity a = ComposeScreen.track(Robolectric.buildActivity(FileManagerActivity.class, pick).setup());
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("Songs"));
        s.click("Songs");
        await(() -> s.texts().contains("song.mp3"));
        s.click("song.mp3");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Uri uri = shadowOf(a).getResultIntent().getData();
        assertEquals("cn.ralroto.toolbox.fileprovider", uri.getAuthority());
        assertEquals(10, RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri).available());
    }

    @Test
    public void pickModeForADocumentTypeListsThatType() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "Papers");
        assertTrue(docs.mkdirs());
        Files.write(new File(docs, "report.pdf").toPath(), new byte[10]);
        Files.write(new File(docs, "song.mp3").toPath(), new byte[10]);

        // another app asks for a PDF: that folder lists the PDF, not the song
        Intent pick = new Intent().setClassName(RuntimeEnvironment.getApplication(), FileManagerActivity.class.getName())
                .putExtra("fm_pick_mode", true).putExtra("fm_pick_mime", "application/pdf");
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        FileManagerActivity a = ComposeScreen.track(Robolectric.buildActivity(FileManagerActivity.class, pick).setup());
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("Papers"));
        s.click("Papers");
        await(() -> s.texts().contains("report.pdf"));
        assertFalse(s.texts().contains("song.mp3"));
    }
}
