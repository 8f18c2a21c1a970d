package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tools.gift_ledger.ComposeScreen;

/** Receiving a share from another app: the file manager lists the shared files and saves them into the chosen folder (Download), beside any file of the same name. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveShareTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void savesSharedFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File download = new File(root, "Download");
        File from = new File(root, "Android/media/app");
        assertTrue(download.mkdirs() && from.mkdirs());
        Files.write(new File(from, "ticket.pdf").toPath(), "PDF".getBytes());
        Files.write(new File(from, "photo.jpg").toPath(), "JPG".getBytes());
        Files.write(new File(download, "ticket.pdf").toPath(), "OLD".getBytes());
        List<Uri> uris = Arrays.asList(Uri.fromFile(new File(from, "ticket.pdf")), Uri.fromFile(new File(from, "photo.jpg")));

        // another app shares the two files: the system hands them to the file manager
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        assertEquals(FileManagerActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        FileManagerActivity activity = ComposeScreen.track(Robolectric.buildActivity(FileManagerActivity.class, share).setup());
        ComposeScreen s = new ComposeScreen(activity.getWindow().getDecorView());

        await(() -> s.texts().contains("ticket.pdf\nphoto.jpg"));
        s.click("OK");
        await(() -> new File(download, "photo.jpg").exists() && new File(download, "ticket (1).pdf").exists());
        // a file of the same name already there is kept; the shared one is saved beside it
        assertEquals("PDF", new String(Files.readAllBytes(new File(download, "ticket (1).pdf").toPath())));
        assertEquals("OLD", new String(Files.readAllBytes(new File(download, "ticket.pdf").toPath())));
    }
}
