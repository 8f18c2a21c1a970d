package batterydrain;

import java.util.concurrent.locks.LockSupport;

import tools.battery_drain.BatteryDrainActivity;

/**
 * One CPU load thread of the battery drain test: it computes for delayNanos (scaled by the
 * activity's loadScale) at a time, with a short pause below the intensive level, until the test
 * stops or the thread is interrupted.
 */
public final class CpuBurnRunnable implements Runnable {
    private final int level;
    private final BatteryDrainActivity activity;
    private final int index;
    private final int delayNanos;

    public CpuBurnRunnable(int level, BatteryDrainActivity activity, int index, int delayNanos) {
        this.level = level;
        this.activity = activity;
        this.index = index;
        this.delayNanos = delayNanos;
    }

    @Override
    public void run() {
        double x = index + 1;
        while (activity.getRunning().get() && !Thread.currentThread().isInterrupted()) {
            long end = System.nanoTime() + (long) (delayNanos * activity.getLoadScale());
            while (System.nanoTime() < end && activity.getRunning().get()) {
                x = Math.sqrt(x * x + level) + Math.sin(x);
            }
            if (!activity.getIntensiveLoad()) {
                LockSupport.parkNanos(delayNanos / level);
            }
        }
    }
}
