package app.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.service.TestApiServer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import tools.day_news.DayNewsActivity;
import work.ralroto.common.R;
import work.ralroto.common.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {

    /**
     * The daily news screen saves its picture through the download dialog: an empty name is
     * refused, a served picture lands under the entered name, a missing one (404) reports failure
     * and keeps the dialog open.
     */
    @Test
    public void newsPictureDownloads() throws Exception {
        byte[] picture = new byte[10000];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) i;
        }
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/news.png");
            ex.sendResponseHeaders(found ? 200 : 404, found ? picture.length : -1);
            try (OutputStream out = ex.getResponseBody()) {
                if (found) {
                    out.write(picture);
                }
            }
        });
        files.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowEnvironment.addExternalDir("sdcard");
            shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                    AppOpsManager.MODE_ALLOWED);
            TestApiServer.start();
            DayNewsActivity activity = FromStart.open("daily60", DayNewsActivity.class);
            waitFor(() -> activity.getImageUrl() != null);
            // The stand-in news answer names no picture; the picture server here stands in for its host.
            String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
            activity.setImageUrl(base + "news.png");

            AlertDialog dialog = openSaveDialog(activity);
            TextInputEditText name = dialog.findViewById(R.id.textInputEditText);
            TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
            name.setText("");
            dialog.findViewById(R.id.button2).performClick();
            assertEquals(app.getString(R.string.am7_input_filename), String.valueOf(layout.getError()));

            name.setText("news.png");
            dialog.findViewById(R.id.button2).performClick();
            waitFor(() -> !dialog.isShowing());
            File saved = new File(FileUtil.normalizePath("/Sample Kit/图片/"), "news.png");
            assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
            assertFalse(new File(saved.getPath() + ".temp").exists());

            activity.setImageUrl(base + "gone.png");
            AlertDialog failing = openSaveDialog(activity);
            TextInputEditText failingName = failing.findViewById(R.id.textInputEditText);
            failingName.setText("gone.png");
            ProgressBar progress = failing.findViewById(R.id.jdt);
            failing.findViewById(R.id.button2).performClick();
            waitFor(() -> progress.getVisibility() == View.GONE);
            assertEquals("下载失败", latestToast());
            assertTrue(failing.isShowing());
            assertFalse(new File(saved.getParent(), "gone.png").exists());
            assertFalse(new File(saved.getParent(), "gone.png.temp").exists());
        } finally {
            files.stop(0);
        }
    }

    /** The latest toast's text; ToastUtils shows it in a view of its own. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        String shown = ShadowToast.getTextOfLatestToast();
        if (shown == null && toast.getView() != null) {
            shown = String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
        }
        return shown;
    }

    private static AlertDialog openSaveDialog(DayNewsActivity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(cn.ralroto.toolboxlib.R.id.new_save));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
