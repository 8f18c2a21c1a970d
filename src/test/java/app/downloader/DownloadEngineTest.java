package app.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.service.TestApiServer;

import downloader.DownloadTask;
import downloader.HolderProvider;
import downloader.SerialQueueHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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

    /**
     * A serial queue tells its listener only of the files it wrote: a missing picture (404) and one
     * cut off midway are not reported, and no part of the cut one is left; the queue goes on to the next.
     */
    @Test
    public void serialQueueReportsOnlyWrittenFiles() throws Exception {
        byte[] picture = new byte[10000];
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            ex.sendResponseHeaders(path.equals("/gone.png") ? 404 : 200, path.equals("/cut.png") ? 0 : path.equals("/gone.png") ? -1 : picture.length);
            OutputStream out = ex.getResponseBody();
            if (path.equals("/cut.png")) {
                out.write(picture, 0, 5000);
                out.flush();
                throw new IOException("connection lost");
            }
            if (path.equals("/news.png")) {
                out.write(picture);
            }
            out.close();
        });
        files.start();
        try {
            String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
            File dir = Files.createTempDirectory("queue").toFile();
            List<DownloadTask> written = new ArrayList<>();
            DownloadTask.Listener listener = written::add;
            List<Object> tasks = new ArrayList<>();
            for (String name : Arrays.asList("gone.png", "cut.png", "news.png")) {
                DownloadTask task = new DownloadTask(base + name);
                task.setPath(new File(dir, name).getPath());
                task.index = tasks.size();
                task.listener = listener;
                tasks.add(task);
            }
            SerialQueueHandler queue = new SerialQueueHandler(HolderProvider.instance.getHolder());
            HandlerThread thread = new HandlerThread("serial queue");
            thread.start();
            queue.handler = new Handler(thread.getLooper(), queue);
            queue.tasks = tasks;
            queue.dispatch(0);
            thread.join(10000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(tasks.get(2)), written);
            assertEquals(picture.length, new File(dir, "news.png").length());
            assertFalse(new File(dir, "gone.png").exists());
            assertFalse(new File(dir, "cut.png").exists());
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
