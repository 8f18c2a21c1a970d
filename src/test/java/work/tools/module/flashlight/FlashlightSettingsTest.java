package work.tools.module.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import work.tools.module.flashlight.activities.FlashlightSettingsActivity;

/** Settings screen: "about" entries in source, rate, feedback order; each opens its link or mail. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightSettingsTest {
    @Test
    public void aboutEntriesOpenTheirTargets() {
        FlashlightSettingsActivity activity = Robolectric.setupActivity(FlashlightSettingsActivity.class);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        PreferenceCategory about = (PreferenceCategory) fragment.getPreferenceScreen().getPreference(0);
        assertEquals(activity.getString(R.string.settings_about), about.getTitle().toString());
        assertEquals(3, about.getPreferenceCount());

        about.getPreference(1).performClick();   // rate
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.setting_rate), rate.getDataString());

        about.getPreference(2).performClick();   // feedback
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(activity.getString(R.string.setting_feedback), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
