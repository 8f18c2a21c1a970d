package tools.charging_test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralroto.toolboxlib.databinding.ActivityChargingTestBinding;

/**
 * The charging test on the battery broadcasts given. No tool-list entry names it in this program,
 * so the screen is opened directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingTestActivityTest {

    private static Intent battery(int level, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 50)
                .putExtra("status", status).putExtra("plugged", plugged).putExtra("voltage", 4200)
                .putExtra("temperature", 315).putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra("technology", "Li-ion");
    }

    @Test
    public void chargingShowsPowerAndRowsAndUnpluggingShowsNotCharging() {
        Context app = RuntimeEnvironment.getApplication();
        BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -1_500_000L);
        app.sendStickyBroadcast(battery(45, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB));

        ChargingTestActivity screen = Robolectric.buildActivity(ChargingTestActivity.class).setup().get();
        ActivityChargingTestBinding binding = screen.getBinding();
        // 45 of 50 is 90%; 4.2 V at 1.5 A is 6.3 W, a slow charge.
        assertEquals("90%", binding.tvBatteryPercent.getText().toString());
        assertEquals(90, binding.progressBattery.getProgress());
        assertEquals("6.3 W", binding.tvPower.getText().toString());
        assertEquals("Slow charging (6.3 W)", binding.tvFastStatus.getText().toString());
        assertEquals("Voltage", binding.rowVoltage.labelView.getText().toString());
        assertEquals("4.20 V", binding.rowVoltage.valueView.getText().toString());
        assertEquals("1.50 A", binding.rowCurrent.valueView.getText().toString());
        assertEquals("USB", binding.rowPlugged.valueView.getText().toString());
        assertEquals("31.5 °C", binding.rowTemperature.valueView.getText().toString());
        assertEquals("Good", binding.rowHealth.valueView.getText().toString());
        assertEquals("Li-ion", binding.rowTechnology.valueView.getText().toString());
        assertEquals("Measuring after one minute of charging", binding.rowSpeed.valueView.getText().toString());

        // Unplugged, with no current reported: not charging, and the power is not reported.
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, Long.MIN_VALUE);
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80%", binding.tvBatteryPercent.getText().toString());
        assertEquals("Not charging", binding.tvFastStatus.getText().toString());
        assertEquals("--", binding.tvPower.getText().toString());
        assertEquals("Not reported", binding.rowPower.valueView.getText().toString());
        assertEquals("Not plugged in", binding.rowPlugged.valueView.getText().toString());
        assertEquals("Discharging", binding.rowStatus.valueView.getText().toString());
    }
}
