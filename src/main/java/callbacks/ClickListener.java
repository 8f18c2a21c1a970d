package callbacks;

import android.view.View;

import tools.charging_test.ChargingTestActivity;

/**
 * The charging test's reset button (mode 1): the session's starting sample is dropped, so the
 * next reading starts a new session from now.
 */
public final class ClickListener implements View.OnClickListener {
    private final ChargingTestActivity activity;
    private final int mode;

    public ClickListener(ChargingTestActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.lastSample = null;
        activity.updateBatteryInfo();
    }
}
