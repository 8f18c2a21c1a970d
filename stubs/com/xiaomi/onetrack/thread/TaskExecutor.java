// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.thread;

public final class TaskExecutor {
    public static void execute(Runnable task) {
        com.xiaomi.onetrack.util.TaskExecutor.execute(task);
    }
}
