package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityMetalDetectingBinding;
import cn.ralroto.toolboxlib.databinding.ActivityWebCodeBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;
import tools.metal_detecting.MetalDetectingActivity;
import tools.web_source.WebCodeActivity;
import work.ralroto.common.utils.FileUtil;

/** Tools of the system, text and other groups that launchTool opens as dialogs, toasts or screens. */
@RunWith(RobolectricTestRunner.class)
public class ListedToolsTest {

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void choose(AlertDialog dialog, int item) {
        if (item >= 0) {
            shadowOf(dialog.getListView()).performItemClick(item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideStatusBarIgnoresNoChoiceAndExplainsThatAChoiceNeedsRoot() {
        FromStart.main("hide_status_bar");
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, modes.getListView().getCount());
        choose(modes, -1);
        assertSame(modes, ShadowDialog.getLatestDialog());

        FromStart.main("hide_status_bar");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        choose(again, 2);
        // The tests' su refuses (build/no-root): the full-immersive command is not run, a dialog says why.
        Dialog noRoot = ShadowDialog.getLatestDialog();
        assertNotSame(again, noRoot);
        assertEquals(noRoot.getContext().getString(R.string.no_root_permission),
                ((TextView) noRoot.findViewById(R.id.title)).getText().toString());
    }

    /**
     * The device's wallpapers: Robolectric's own WallpaperManager shadow can't load on SDK 35
     * (it names android.app.wallpaper.WallpaperDescription, absent there); this one gives the
     * lock screen picture as a file and no desktop one.
     */
    @Implements(WallpaperManager.class)
    public static class LockScreenWallpaper {
        static File lock;

        @Implementation
        protected ParcelFileDescriptor getWallpaperFile(int which) throws IOException {
            return which == WallpaperManager.FLAG_LOCK ? ParcelFileDescriptor.open(lock, ParcelFileDescriptor.MODE_READ_ONLY) : null;
        }
    }

    @Test
    @Config(shadows = LockScreenWallpaper.class)
    public void extractWallpaperSavesTheLockScreenOneAndReportsAMissingDesktopOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        LockScreenWallpaper.lock = new File(app.getCacheDir(), "lock.png");
        try (FileOutputStream out = new FileOutputStream(LockScreenWallpaper.lock)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File folder = new File(FileUtil.normalizePath("/SevenPoint Toolbox/锁屏壁纸/"));

        FromStart.main("extract_mobile_wallpaper");
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, sources.getListView().getCount());
        choose(sources, 1);
        until(() -> folder.list() != null && folder.list().length == 1);
        until(() -> ShadowToast.getLatestToast() != null && toastText().endsWith(folder.listFiles()[0].getName()));

        FromStart.main("extract_mobile_wallpaper");
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        until(() -> toastText().equals(app.getString(R.string.wallpaper_extract_failed)));
    }

    @Test
    public void systemUiToolSaysTheDeviceLacksTheDemoModeScreen() {
        // Starts are checked against installed screens: this device has no com.android.systemui DemoMode.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FromStart.main("system_ui_tool");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toolbox_lib_device_not_supported), toastText());
    }

    @Test
    public void metalDetectorReadsTheFieldAndTellsMetalFromTheEarthsField() {
        MetalDetectingActivity bare = FromStart.open("metal_detector", MetalDetectingActivity.class);
        assertEquals(bare.getString(R.string.toolbox_lib_device_not_supported), toastText());

        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetic);
        MetalDetectingActivity detector = FromStart.open("metal_detector", MetalDetectingActivity.class);
        ActivityMetalDetectingBinding binding = detector.getBinding();
        // The Earth's field alone: 52 µT.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{12f, 16f, 48f}).build());
        assertEquals("12.0 µT", binding.xzTextView.getText().toString());
        assertEquals("48.0 µT", binding.zzTextView.getText().toString());
        assertTrue(binding.qdTextView.getText().toString().endsWith(" 52.0 µT"));
        assertEquals(52, binding.totalMetalProgress.getProgress());
        assertEquals(detector.getString(R.string.metal_detecting_undetected), binding.metalDetectTextView.getText().toString());
        // Near metal: 90 µT.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{54f, 0f, 72f}).build());
        assertEquals(90, binding.totalMetalProgress.getProgress());
        assertEquals(detector.getString(R.string.metal_detecting_detected), binding.metalDetectTextView.getText().toString());
    }

    @Test
    public void metalDetectorShowsItsReadingsOneBelowAnotherAndTheRing() {
        MetalDetectingActivity detector = FromStart.open("metal_detector", MetalDetectingActivity.class);
        ActivityMetalDetectingBinding binding = detector.getBinding();
        View[] column = {binding.toolbar, binding.xzTextView, binding.qdTextView, binding.totalMetalProgress,
                binding.metalDetectTextView};
        int[] above = new int[2];
        int[] below = new int[2];
        for (int i = 1; i < column.length; i++) {
            column[i - 1].getLocationInWindow(above);
            column[i].getLocationInWindow(below);
            assertTrue(i + "", below[1] >= above[1] + column[i - 1].getHeight());
        }
        assertEquals(binding.totalMetalProgress.getWidth(), binding.totalMetalProgress.getHeight());
        assertTrue(binding.totalMetalProgress.getHeight() > 100);
    }

    @Test
    public void webSourceAsksForAnAddressThenShowsThePagesSource() throws Exception {
        String base = "http://127.0.0.1:" + TestApiServer.start().port() + "/tools/";
        WebCodeActivity web = FromStart.open("get_web_source", WebCodeActivity.class);
        ActivityWebCodeBinding binding = web.getBinding();
        View fetch = binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        fetch.performClick();
        assertEquals(web.getString(R.string.web_source_input), binding.textInputLayout.getError().toString());
        assertTrue("search icon shown with the error", fetch.isShown());

        binding.textInputEditText.setText(base + "hello");
        fetch.performClick();
        until(() -> binding.textview.getText().toString().contains("<h1>hello</h1>"));
        assertTrue(binding.textview.getText().toString().startsWith("<!DOCTYPE html>"));
    }
}
