package work.tools.module.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.service.TestApiServer;
import com.blankj.utilcode.util.SPUtils;
import work.tools.module.flashlight.activities.FlashlightMainActivity;
import work.tools.module.flashlight.activities.FlashlightSettingsActivity;

/** Settings screen, opened from the flashlight's settings icon: "about" entries in source, rate, feedback order; each opens its address (a page of the web API, the store page, a mail to the web API's host). */
@RunWith(RobolectricTestRunner.class)
public class FlashlightSettingsTest {
    @Test
    public void aboutEntriesOpenTheirTargets() throws Exception {
        TestApiServer.start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        FlashlightMainActivity main = FromStart.open("flashlight", FlashlightMainActivity.class);
        main.binding.iconSettings.performClick();
        FlashlightSettingsActivity activity = Robolectric.buildActivity(FlashlightSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        PreferenceCategory about = (PreferenceCategory) fragment.getPreferenceScreen().getPreference(0);
        assertEquals(activity.getString(R.string.settings_about), about.getTitle().toString());
        assertEquals(3, about.getPreferenceCount());

        String base = SPUtils.getInstance("app_config").getString("api_base_url");
        about.getPreference(0).performClick();   // source: a page of the web API
        Intent source = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        assertEquals(base + "tools/source", source.getDataString());

        about.getPreference(1).performClick();   // rate: the store page of this program
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        about.getPreference(2).performClick();   // feedback
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@" + Uri.parse(base).getHost(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
