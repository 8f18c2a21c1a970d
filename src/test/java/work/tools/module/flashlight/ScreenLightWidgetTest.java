package work.tools.module.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import work.tools.module.flashlight.activities.FlashlightScreenActivity;
import work.tools.module.flashlight.widget.ScreenWidgetProvider;

/** Each screen-light widget opens the screen light, which shines in the stored colour, white before one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLightWidgetTest {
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
