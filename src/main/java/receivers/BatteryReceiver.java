package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tools.charging_test.ChargingTestActivity;

/** The charging test's BATTERY_CHANGED receiver (mode 8): keeps the newest intent and redraws. */
public final class BatteryReceiver extends BroadcastReceiver {
    private final ChargingTestActivity activity;
    private final int mode;

    public BatteryReceiver(ChargingTestActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.batteryIntent = intent;
        activity.updateBatteryInfo();
    }
}
