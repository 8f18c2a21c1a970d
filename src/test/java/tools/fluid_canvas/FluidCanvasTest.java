package tools.fluid_canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RobolectricTestRunner;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executor;

import cn.ralroto.toolbox.FromStart;
import fluidwallpaper.ScriptImporter;
import kotlin.jvm.functions.Function0;
import mj.CsvImportResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import tools.fluid_canvas.wallpaper.FluidWallpaperService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FluidCanvasTest.ThermalPowerManager.class)
public class FluidCanvasTest {

    /** Robolectric's power manager takes thermal listeners only in the one-argument form; the screen uses the executor one. */
    @Implements(PowerManager.class)
    public static class ThermalPowerManager extends ShadowPowerManager {
        @Implementation
        protected void addThermalStatusListener(Executor executor, PowerManager.OnThermalStatusChangedListener listener) {
            addThermalStatusListener((Object) listener);
        }
    }

    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Clicks the compose node showing [text] (or its clickable ancestor). */
    @SuppressWarnings("unchecked")
    private static void click(FluidCanvasActivity a, String text) {
        ViewRootForTest root = composeRoot(a.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (t == null || t.isEmpty() || !t.get(0).getText().equals(text)) continue;
            for (SemanticsNode m = n; m != null; m = m.getParent()) {
                if (m.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<Function0<Boolean>>) m.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    return;
                }
            }
        }
        throw new AssertionError("no '" + text + "'");
    }

    private static void touch(View v, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int drawn(View v) {
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp.getPixel(4, 4);
    }

    /** Two touches splat and the canvas shows the last one's colour; the preset and haptics chosen survive a reopen. */
    @Test
    public void touchesSplatAndSettingsAreKept() {
        FluidCanvasActivity a = FromStart.open("fluid_canvas", FluidCanvasActivity.class);
        SurfaceView view = a.getSurfaceView();
        assertNotNull(view);
        touch(view, 40, 60);
        touch(view, 200, 300);
        List<CsvImportResult.Splat> splats = a.engine.getSplats();
        assertEquals(2, splats.size());
        assertEquals(200f, splats.get(1).getX(), 0f);
        assertEquals(splats.get(1).getColor(), drawn(view));

        assertEquals("chroma", a.getState().getPresetName().getValue());
        click(a, "Random preset");
        assertEquals("ink", a.getState().getPresetName().getValue());
        click(a, "Settings");
        click(a, "Haptic feedback");
        assertFalse(a.getState().getHapticsEnabled().getValue());
        a.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.engine.getReleased());

        FluidCanvasActivity again = FromStart.open("fluid_canvas", FluidCanvasActivity.class);
        assertEquals("ink", again.getState().getPresetName().getValue());
        assertFalse(again.getState().getHapticsEnabled().getValue());
    }

    /** Without the VIP membership a stored premium preset and frame rate fall back, and recording is refused for the membership page. */
    @Test
    public void freeUserIsHeldAtTheGate() {
        RuntimeEnvironment.getApplication().getSharedPreferences("fluid_canvas", 0).edit()
                .putString("last_preset", "neon").putInt("fps", 90).commit();
        FluidCanvasActivity a = FromStart.open("fluid_canvas", FluidCanvasActivity.class);
        assertFalse(a.getState().hasPremium());
        assertEquals("chroma", a.getState().getPresetName().getValue());
        assertEquals(60, (int) a.getState().getFps().getValue());

        click(a, "Record");
        assertEquals(3, (int) a.getState().getCountdown().getValue());
        // The countdown's delays run on the coroutines' own clock, in real time.
        for (int i = 0; i < 80 && a.getState().getCountdown().getValue() > 0; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, (int) a.getState().getCountdown().getValue());
        assertFalse(a.recorder.isRecording());
        assertFalse(a.getState().isRecording().getValue());
        assertEquals("cn.ralroto.toolbox.tools.vip_center", shadowOf(a).getNextStartedActivity().getAction());
    }

    /** The live wallpaper's engine runs the canvas's preset and draws each touch on its surface. */
    @Test
    public void wallpaperEngineDraws() {
        Bitmap surface = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        int[] posted = {0};
        SurfaceHolder holder = new SurfaceHolder() {
            public void addCallback(Callback c) { }
            public void removeCallback(Callback c) { }
            public boolean isCreating() { return false; }
            public void setType(int t) { }
            public void setFixedSize(int w, int h) { }
            public void setSizeFromLayout() { }
            public void setFormat(int f) { }
            public void setKeepScreenOn(boolean on) { }
            public Canvas lockCanvas() { return new Canvas(surface); }
            public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
            public void unlockCanvasAndPost(Canvas c) { posted[0]++; }
            public Rect getSurfaceFrame() { return new Rect(0, 0, 8, 8); }
            public Surface getSurface() { return null; }
        };
        FluidWallpaperService service = Robolectric.setupService(FluidWallpaperService.class);
        ScriptImporter engine = (ScriptImporter) service.onCreateEngine();
        engine.onCreate(holder);
        assertEquals("LIQUID", engine.getEngine().getParams().getVisualMode().name());
        engine.onSurfaceChanged(holder, 0, 8, 8);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0));
        assertEquals(2, posted[0]);
        assertEquals(1, engine.getEngine().getSplats().size());
        assertEquals(engine.getEngine().getSplats().get(0).getColor(), surface.getPixel(1, 1));
    }
}
