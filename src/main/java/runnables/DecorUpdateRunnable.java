package runnables;

import cn.ralroto.toolboxlib.R;
import tools.battery_drain.BatteryDrainActivity;

/**
 * The battery drain test's once-a-second tick (kind 1): refreshes the readings and stops the test
 * when the charge has fallen to the target percent or the maximum runtime (minutes) has passed.
 */
public final class DecorUpdateRunnable implements Runnable {
    private final BatteryDrainActivity activity;
    private final int kind;

    public DecorUpdateRunnable(BatteryDrainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.getRunning().get()) return;
        activity.updateUi();
        int level = activity.getCurrentLevel();
        if (level >= 0 && level <= Math.round(activity.getBinding().targetPercentSlider.getValue())) {
            activity.stopTest(activity.getString(R.string.battery_drain_stopped_target));
            return;
        }
        long elapsed = System.currentTimeMillis() - activity.getStartTimeMillis();
        if (elapsed >= Math.round(activity.getBinding().maxRuntimeSlider.getValue()) * 60_000L) {
            activity.stopTest(activity.getString(R.string.battery_drain_stopped_timeout));
            return;
        }
        activity.getMainHandler().postDelayed(this, 1000);
    }
}
