package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import tools.battery_drain.BatteryDrainActivity;

/**
 * The battery drain screen's BATTERY_CHANGED receiver (kind 4): level in percent of the scale and
 * temperature in °C (the extra is tenths of a degree), then a redraw. A null intent (no sticky
 * broadcast yet) changes nothing.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    private final BatteryDrainActivity activity;
    private final int kind;

    public BatteryReceiver(BatteryDrainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) activity.setCurrentLevel(level * 100 / scale);
        if (intent.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            activity.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
        }
        activity.updateUi();
    }
}
