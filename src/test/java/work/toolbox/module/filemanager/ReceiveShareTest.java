package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.net.Uri;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.share.ReceiveShareScreenKt;

/** Receiving a share: the shared files are listed and saved into the chosen folder (Download). */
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
        List<Uri> uris = Arrays.asList(Uri.fromFile(new File(from, "ticket.pdf")), Uri.fromFile(new File(from, "photo.jpg")));

        ComposeScreen.rebindUiDispatcher();
        ComponentActivity activity = ComposeScreen.track(Robolectric.buildActivity(ComponentActivity.class).setup());
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            ReceiveShareScreenKt.ReceiveShareScreen(uris, null, null, null, c, 0, 0b1110);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        ComposeScreen s = new ComposeScreen(view);

        await(() -> s.texts().contains("ticket.pdf\nphoto.jpg"));
        s.click("OK");
        await(() -> new File(download, "photo.jpg").exists() && new File(download, "ticket.pdf").exists());
        assertEquals("PDF", new String(Files.readAllBytes(new File(download, "ticket.pdf").toPath())));
    }
}
