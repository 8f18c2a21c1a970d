package tasks;

import tools.charging_test.ChargingTestActivity;

/**
 * The charging test's refresh (mode 7): the live BatteryManager readings change without a
 * broadcast, so the screen redraws once a second until onDestroy drops the posts.
 */
public final class RefreshTask implements Runnable {
    private final ChargingTestActivity activity;
    private final int mode;

    public RefreshTask(ChargingTestActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.updateBatteryInfo();
        activity.handler.postDelayed(this, 1000L);
    }
}
