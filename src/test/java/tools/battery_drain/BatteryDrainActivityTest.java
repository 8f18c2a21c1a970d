package tools.battery_drain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.databinding.ActivityBatteryDrainBinding;

@RunWith(RobolectricTestRunner.class)
public class BatteryDrainActivityTest {

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("temperature", 315);
    }

    @Test
    public void presetRunsTheLoadsUntilTheTargetPercent() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(battery(80));
        BatteryDrainActivity screen = FromStart.open("battery_drain", BatteryDrainActivity.class);
        ActivityBatteryDrainBinding b = screen.getBinding();
        assertEquals("80%", b.batteryLevelText.getText().toString());
        assertEquals("31.5 °C", b.temperatureText.getText().toString());
        assertEquals("CPU level 4: very high", b.cpuLevelText.getText().toString());

        // The standard preset adds vibration and audio; the CPU level is lowered by hand and the
        // torch switched on, which needs the camera permission: refused, the torch goes off again.
        b.secondPresetChip.performClick();
        assertTrue(b.vibrationSwitch.isChecked());
        b.cpuLevelSlider.setValue(1);
        assertEquals("CPU level 1: low", b.cpuLevelText.getText().toString());
        b.flashlightSwitch.setChecked(true);
        b.startButton.performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(BatteryDrainActivity.CAMERA_PERMISSION_REQUEST,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(b.flashlightSwitch.isChecked());
        assertFalse(screen.getRunning().get());

        b.startButton.performClick();
        assertTrue(screen.getRunning().get());
        assertEquals("Running", b.statusText.getText().toString());
        assertEquals("Stop", b.startButton.getText().toString());
        assertEquals(Math.max(1, Runtime.getRuntime().availableProcessors() / 2), screen.getCpuThreads().size());
        assertTrue(shadowOf(screen.vibrator()).isVibrating());
        shadowOf(Looper.getMainLooper()).idle();

        // The charge falls to the target (20%): the next tick stops every load.
        app.sendStickyBroadcast(battery(20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.getRunning().get());
        assertEquals("20%", b.batteryLevelText.getText().toString());
        assertEquals("Stopped: the target percent was reached", b.statusText.getText().toString());
        assertEquals("Start", b.startButton.getText().toString());
        assertEquals(0, screen.getCpuThreads().size());
        assertFalse(shadowOf(screen.vibrator()).isVibrating());
    }
}
