/*
 * Executor that queues tasks and hands them one at a time to AsyncTask's shared thread pool. Both
 * methods synchronize on this instance and share the queue and the active task.
 */
package com.download.library;

import app.ads.gdt.ScheduledRunnable;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time on the shared thread pool.
 */
public final class SerialExecutor implements Executor {

    public static final Executor threadPool = AsyncTask.THREAD_POOL_EXECUTOR;
    public final ArrayDeque tasks = new ArrayDeque();
    public Runnable active;

    @Override
    public final synchronized void execute(final Runnable runnable) {
        tasks.offer(new ScheduledRunnable(9, this, runnable));
        // A new task starts at once only when none is active. Otherwise it waits in the queue.
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        // poll returns null on an empty queue, which clears active so the next execute call starts
        // immediately.
        if ((active = (Runnable) tasks.poll()) != null) {
            threadPool.execute(active);
        }
    }
}
