package callbacks;

import android.content.Context;
import android.os.BatteryManager;

import kotlin.jvm.functions.Function0;

import tools.charging_test.ChargingTestActivity;

/** The charging test's lazy BatteryManager (mode 1): the system battery service of the screen. */
public final class BatteryManagerSupplier implements Function0<BatteryManager> {
    private final ChargingTestActivity activity;
    private final int mode;

    public BatteryManagerSupplier(ChargingTestActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public BatteryManager invoke() {
        return (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
    }
}
