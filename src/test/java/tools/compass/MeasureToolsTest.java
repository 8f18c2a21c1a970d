package tools.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityLevelMeterBinding;
import com.fenvetec.csw.databinding.ActivityCompassBinding;
import app.dispatch3.ActionHandler;
import config.RulerConfig;
import tools.level_meter.LevelMeterActivity;
import tools.protractor.ProtractorActivity;
import tools.protractor.widget.CycleRulerView;
import tools.ruller.activity.CalibrationActivity;
import tools.ruller.activity.RullerMainActivity;
import tools.ruller.surfaceview.CalibrationSurfaceView;
import tools.ruller.surfaceview.MainSurfaceView;

/** Job 1: compass, level meter, protractor and ruler, on the sensor values and touches given. */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors()).addSensor(sensor);
        return sensor;
    }

    private static void send(Sensor sensor, float... values) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void compassReadsTheHeadingOfTheRotationVectorAndWarnsWithoutSensors() {
        // No sensor at all: the compass only says so.
        CompassActivity bare = FromStart.open("compass", CompassActivity.class);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(bare.getString(R.string.compass_no_gyroscope),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());

        Sensor rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR);
        CompassActivity compass = FromStart.open("compass", CompassActivity.class);
        ActivityCompassBinding binding = (ActivityCompassBinding) compass.getBinding();
        // Turned 100.4 degrees about the vertical axis: heading 100, east.
        send(rotation, 0f, 0f, (float) Math.sin(Math.toRadians(-100.4 / 2)));
        assertEquals("E 100°", binding.textView.getText().toString());
        // Then 159.6 degrees the other way (heading 200.4): south.
        send(rotation, 0f, 0f, (float) Math.sin(Math.toRadians(159.6 / 2)));
        assertEquals("S 200°", binding.textView.getText().toString());
    }

    @Test
    public void levelMeterShowsRollAndPitchAndHoldsThemWhenPaused() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        LevelMeterActivity level = FromStart.open("level_meter", LevelMeterActivity.class);
        ActivityLevelMeterBinding binding = level.getBinding();
        assertNotNull(binding.btnPalette.getIcon());
        tools.base64.TextToolTesting.assertReachable(binding.toolbar, binding.btnPalette);
        double g = 9.81;
        double c5 = Math.cos(Math.toRadians(5));
        // Tilted 10 degrees sideways and 5 degrees forward.
        send(magnetic, 0f, 22f, -40f);
        send(accelerometer, (float) (-g * Math.sin(Math.toRadians(10)) * c5), (float) (-g * Math.sin(Math.toRadians(5))),
                (float) (g * Math.cos(Math.toRadians(10)) * c5));
        assertEquals("X: -10.0°", binding.tvAxisX.getText().toString());
        assertEquals("Y: 5.0°", binding.tvAxisY.getText().toString());

        // Paused, a new tilt changes nothing.
        binding.btnPause.performClick();
        send(accelerometer, 0f, 0f, (float) g);
        assertEquals("X: -10.0°", binding.tvAxisX.getText().toString());
    }

    @Test
    public void protractorGivesTheAngleOfTheTouchAboveItsBaseline() throws Exception {
        ProtractorActivity protractor = FromStart.open("protractor", ProtractorActivity.class);
        CycleRulerView ruler = find(protractor.getWindow().getDecorView(), CycleRulerView.class);
        assertNotNull(ruler);
        int w = ruler.getWidth();
        int h = ruler.getHeight();
        ruler.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        float cx = w / 2f;
        float baseline = h - (h - w / 2f) / 2f;
        Field angle = CycleRulerView.class.getDeclaredField("angle");
        angle.setAccessible(true);

        touch(ruler, MotionEvent.ACTION_DOWN, cx - 50, baseline - 50);
        assertEquals(45, angle.getInt(ruler));
        touch(ruler, MotionEvent.ACTION_MOVE, cx + 50, baseline - 50);
        assertEquals(135, angle.getInt(ruler));
        // A touch below the baseline is taken on it.
        touch(ruler, MotionEvent.ACTION_MOVE, cx + 50, baseline + 40);
        assertEquals(180, angle.getInt(ruler));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void protractorOverAPlainBackgroundKeepsItsSemicircle() {
        ProtractorActivity protractor = FromStart.open("protractor", ProtractorActivity.class);
        CycleRulerView ruler = find(protractor.getWindow().getDecorView(), CycleRulerView.class);
        int w = ruler.getWidth();
        int h = ruler.getHeight();
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        ruler.draw(new Canvas(screen));
        float baseline = h - (h - w / 2f) / 2f;
        // Inside the semicircle, left of its centre: the white behind the view shows through.
        assertEquals(Color.WHITE, screen.getPixel(w / 4, (int) (baseline - w / 8f)));
    }

    @Test
    public void rulerReadsTheDraggedLengthInCmThenInchFromTheRight() {
        RullerMainActivity activity = FromStart.open("ruler", RullerMainActivity.class);
        MainSurfaceView ruler = activity.binding.surfaceView;
        assertEquals(320, ruler.getWidth());
        float y = ruler.getHeight() / 2f;
        RulerConfig config = RulerConfig.INSTANCE;
        // as calibrated: 10 px per mm, 4 px per 1/32 inch
        config.pxPerMm = 10f;
        config.pxPerThirtySecondInch = 4f;
        config.unit = "cm";
        config.direction = "ruler_direction_right";

        // The knob starts in the middle (160); dragged to 223 it snaps to the millimetre at 220.
        touch(ruler, MotionEvent.ACTION_DOWN, 160f, y);
        touch(ruler, MotionEvent.ACTION_MOVE, 223f, y);
        touch(ruler, MotionEvent.ACTION_UP, 223f, y);
        assertEquals(220f, ruler.slider.getPointerX(), 0.01f);
        assertEquals("2.2cm", ruler.slider.formatValue());

        // Zero on the right, in inches: 100 px from the right edge is 25/32 inch.
        config.direction = "ruler_direction_left";
        config.unit = "inch";
        assertEquals(" 25/32\"", ruler.slider.formatValue());

        // A drag past the ruler's end is dropped.
        touch(ruler, MotionEvent.ACTION_DOWN, 220f, y);
        touch(ruler, MotionEvent.ACTION_MOVE, 400f, y);
        assertEquals(220f, ruler.slider.getPointerX(), 0.01f);
        touch(ruler, MotionEvent.ACTION_UP, 220f, y);
    }

    @Test
    public void rulerPanelOpensCalibrationAndTheCalibratedCardRescalesTheRuler() throws Exception {
        RullerMainActivity activity = FromStart.open("ruler", RullerMainActivity.class);
        MainSurfaceView ruler = activity.binding.surfaceView;
        RulerConfig config = RulerConfig.INSTANCE;
        config.unit = "cm";
        config.direction = "ruler_direction_right";
        float y = ruler.getHeight() / 2f;
        touch(ruler, MotionEvent.ACTION_DOWN, 160f, y);
        touch(ruler, MotionEvent.ACTION_MOVE, 223f, y);
        touch(ruler, MotionEvent.ACTION_UP, 223f, y);
        String before = ruler.slider.formatValue();

        // The round button slides the panel in; its last item opens the calibration screen.
        float r = ruler.buttonRadius();
        touch(ruler, MotionEvent.ACTION_UP, config.length - r * 1.5f, config.height - r * 1.5f);
        Thread.sleep(800);
        touch(ruler, MotionEvent.ACTION_UP, ruler.panelItemX(4), ruler.panelY());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalibrationActivity.class.getName(), next.getComponent().getClassName());
        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class, next).setup().get();

        // The frame dragged over a credit card (54 mm) 270 px wide, then a long press saves it.
        CalibrationSurfaceView frame = calibration.surfaceView;
        touch(frame, MotionEvent.ACTION_DOWN, 10f, 100f);
        touch(frame, MotionEvent.ACTION_MOVE, 270f, 100f);
        touch(frame, MotionEvent.ACTION_UP, 270f, 100f);
        touch(frame, MotionEvent.ACTION_DOWN, 270f, 100f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5f, config.pxPerMm, 0.001f);

        // Back on the ruler, the same knob (223 px) now reads 4.4 cm.
        assertEquals("4.4cm", ruler.slider.formatValue());
        assertNotEquals(before, ruler.slider.formatValue());

        // Inches from the panel: the choice is kept for the next start, which reads it back.
        touch(ruler, MotionEvent.ACTION_UP, ruler.panelItemX(1), ruler.panelY());
        assertEquals("inch", ActionHandler.getSavedValue("cm", "unit"));
    }
}
