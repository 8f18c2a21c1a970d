package tools.picture_hanging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import tools.picture_hanging.widget.PictureHangingGuideView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHangingActivityTest {

    private static SensorEvent tilt(Sensor sensor, float x, float y) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, 0f}).setTimestamp(1L).build();
    }

    private static int dotColour(PictureHangingGuideView guide) {
        Bitmap bmp = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(bmp));
        return bmp.getPixel((int) (guide.getWidth() - guide.dp(34f)), (int) guide.dp(54f));
    }

    /** With the camera allowed, the surface opens the camera preview; tilt readings turn the guide, smoothed, and the dot turns green when level. */
    @Test
    public void cameraPreviewAndTiltGuide() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PictureHangingActivity activity = FromStart.open("picture_hanging", PictureHangingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.accelerometer);
        PictureHangingGuideView guide = activity.findViewById(R.id.guideView);
        assertEquals(0xFFE5E5E5, dotColour(guide)); // camera not ready yet: grey

        SurfaceView surface = activity.findViewById(R.id.cameraSurface);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        Camera camera = activity.camera;
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertTrue(guide.cameraReady);

        Sensor acc = activity.accelerometer;
        activity.onSensorChanged(tilt(acc, 0f, 9.8f));             // upright: 0 degrees
        assertEquals(0f, guide.angleDegrees, 0.001f);
        assertEquals(0xFF30D158, dotColour(guide));                 // level: green
        float x = (float) (-9.8 * Math.sin(Math.toRadians(20)));
        activity.onSensorChanged(tilt(acc, x, (float) (9.8 * Math.cos(Math.toRadians(20)))));
        assertEquals(0.18f * 20f, guide.angleDegrees, 0.01f);       // smoothed: 0*0.82 + 20*0.18
        assertEquals(0xFFFFCC00, dotColour(guide));                 // tilted: amber
        activity.onSensorChanged(tilt(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE), 5f, 0f));
        assertEquals(3.6f, guide.angleDegrees, 0.01f);              // other sensors are ignored

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Without the camera permission the prompt is shown; its button asks with code 721, and a denial leaves the camera closed. */
    @Test
    public void deniedCameraLeavesPreviewClosed() {
        PictureHangingActivity activity = FromStart.open("picture_hanging", PictureHangingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(721, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.cameraSurface)).getHolder());
        activity.onRequestPermissionsResult(721, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        assertNull(activity.camera);
        assertFalse(((PictureHangingGuideView) activity.findViewById(R.id.guideView)).cameraReady);
    }
}
