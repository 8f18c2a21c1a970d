package work.tools.module.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import androidx.appcompat.app.AlertDialog;
import cn.ralroto.toolbox.FromStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import work.tools.module.flashlight.activities.FlashlightMainActivity;
import work.tools.module.flashlight.activities.FlashlightMorseActivity;
import work.tools.module.flashlight.activities.FlashlightScreenActivity;

/**
 * The flashlight from the tool list: the torch switches on and off through the camera service, the
 * strobe flashes until tapped again, the Morse screen sends nothing for an empty text and flashes a
 * typed one, and the screen light opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    private ShadowCameraManager camera;

    @Before
    public void addCamera() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        camera = shadowOf(manager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    @Test
    public void torchStrobeMorseAndScreenLight() throws Exception {
        FlashlightMainActivity main = FromStart.open("flashlight", FlashlightMainActivity.class);
        main.binding.iconFlash.performClick();
        assertTrue(camera.getTorchMode("0"));
        assertTrue(main.prefHelper.isTorchOn());
        main.binding.iconFlash.performClick();
        assertFalse(camera.getTorchMode("0"));

        main.binding.iconStroboscope.performClick();
        assertTrue(lightsUp());
        main.binding.iconStroboscope.performClick();
        main.getTorchController().getFlashThread().join(2_000);
        assertFalse(camera.getTorchMode("0"));

        main.binding.bottomNavigation.setSelectedItemId(R.id.nav_morse);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FlashlightMorseActivity.class.getName(), next.getComponent().getClassName());
        FlashlightMorseActivity morse = Robolectric.buildActivity(FlashlightMorseActivity.class, next).setup().get();
        morse.binding.morseclick.performClick();
        assertFalse(morse.getMorseRunning());
        morse.binding.morseInput.setText("sos");
        morse.binding.morseclick.performClick();
        assertTrue(morse.getMorseRunning());
        assertTrue(lightsUp());
        morse.binding.morseclick.performClick();
        assertFalse(morse.getMorseRunning());

        main.binding.iconScreen.performClick();
        assertEquals(FlashlightScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenLightColourButtonPicksAndStoresTheColour() {
        FlashlightMainActivity main = FromStart.open("flashlight", FlashlightMainActivity.class);
        main.binding.iconScreen.performClick();
        FlashlightScreenActivity screen = Robolectric.buildActivity(FlashlightScreenActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        screen.binding.colorButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 2, 2);   // "#ff7979"
        assertEquals(Color.parseColor("#ff7979"), ((ColorDrawable) screen.binding.screen.getBackground()).getColor());
        assertEquals(Color.parseColor("#ff7979"), screen.prefHelper.brightColor());
    }

    /** Whether the torch comes on within two seconds (a strobe or Morse thread switches it). */
    private boolean lightsUp() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < deadline) {
            if (camera.getTorchMode("0")) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
