package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a task posted to the main thread (kind 2: the battery drain preview state). */
public final class MainThreadTask implements Runnable {
    private final Function0<Unit> task;
    private final int kind;

    public MainThreadTask(Function0<Unit> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
