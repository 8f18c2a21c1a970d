package tools.dual_camera_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralroto.toolboxlib.databinding.ActivityDualCameraRecorderSettingsBinding;

/**
 * The recorder settings screen. No screen of this program starts it (the recorder that would is in
 * no file), so it is opened with the intent its caller sends: the back camera's largest zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class DualCameraRecorderSettingsTest {

    @Test
    public void savedValuesAreClampedAndTheChosenOnesGoBackToTheCaller() {
        RuntimeEnvironment.getApplication().getSharedPreferences("dual_camera_recorder", Context.MODE_PRIVATE).edit()
                .putBoolean("mirror_front", false).putFloat("back_zoom", 9f).putFloat("pip_width_ratio", 0.1f).commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DualCameraRecorderSettingsActivity.class)
                .putExtra("max_back_zoom", 4f);
        DualCameraRecorderSettingsActivity settings = Robolectric.buildActivity(DualCameraRecorderSettingsActivity.class, start).setup().get();
        ActivityDualCameraRecorderSettingsBinding binding = settings.getBinding();

        // A stored zoom of 9x is held to the camera's 4x, a 10% picture to the 18% least.
        assertFalse(binding.mirrorFrontSwitch.isChecked());
        assertEquals("Back camera zoom: 4.0x", binding.backZoomText.getText().toString());
        assertEquals("Picture-in-picture width: 18%", binding.pipSizeText.getText().toString());

        binding.mirrorFrontSwitch.setChecked(true);
        binding.backZoomSlider.setValue(2.5f);
        binding.pipSizeSlider.setValue(30f);
        assertEquals("Back camera zoom: 2.5x", binding.backZoomText.getText().toString());
        binding.saveButton.performClick();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent data = shadowOf(settings).getResultIntent();
        assertTrue(data.getBooleanExtra("mirror_front", false));
        assertEquals(2.5f, data.getFloatExtra("back_zoom", 0f), 0.001f);
        assertEquals(0.3f, data.getFloatExtra("pip_width_ratio", 0f), 0.001f);
    }
}
