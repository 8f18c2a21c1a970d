package work.tools.module.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.ImageView;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import work.tools.module.flashlight.widget.FlashWidgetProvider;
import work.tools.module.flashlight.activities.FlashlightScreenActivity;
import work.tools.module.flashlight.widget.ScreenWidgetProvider;

/**
 * The home-screen widgets: a tap on any torch widget switches the torch and every torch widget's
 * icon; each screen-light widget opens the screen light, which shines in the stored colour, white
 * before one is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashlightWidgetsTest {
    @Test
    public void torchWidgetsSwitchTheTorch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowCameraManager camera = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = widgets.createWidgets(FlashWidgetProvider.class, R.layout.flash_widget_provider, 2);

        widgets.getViewFor(ids[0]).findViewById(R.id.appwidget_flash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.getTorchMode("0"));
        assertEquals(R.drawable.ic_flashlight_on, icon(widgets, ids[1]));

        widgets.getViewFor(ids[1]).findViewById(R.id.appwidget_flash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.getTorchMode("0"));
        assertEquals(R.drawable.ic_flashlight_off, icon(widgets, ids[0]));
    }

    private static int icon(ShadowAppWidgetManager widgets, int id) {
        ImageView view = widgets.getViewFor(id).findViewById(R.id.appwidget_flash);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void widgetOpensScreenLightInStoredColour() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = widgets.createWidgets(ScreenWidgetProvider.class, R.layout.screen_widget_provider, 2);

        widgets.getViewFor(ids[1]).findViewById(R.id.appwidget_screen).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashlightScreenActivity.class.getName(), open.getComponent().getClassName());

        FlashlightScreenActivity first = Robolectric.buildActivity(FlashlightScreenActivity.class, open).setup().get();
        assertEquals(Color.WHITE, ((ColorDrawable) first.binding.screen.getBackground()).getColor());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("bright_color", Color.RED).commit();
        FlashlightScreenActivity again = Robolectric.buildActivity(FlashlightScreenActivity.class, open).setup().get();
        assertEquals(Color.RED, ((ColorDrawable) again.binding.screen.getBackground()).getColor());
        assertEquals(1f, again.getWindow().getAttributes().screenBrightness, 0f);
    }
}
