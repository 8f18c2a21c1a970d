/*
 * Runs posted tasks on a single lazily created HandlerThread shared across the process. The first
 * call to post or postDelayed starts the thread and binds a Handler to its Looper, and later calls
 * reuse it. Tasks therefore run one at a time on that thread, in the order their times come due.
 */
package com.xiaomi.onetrack.store.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

/**
 * 后台线程管理
 */
public class BackgroundHandler {
    private static final String TAG = s_2.d(new byte[0], "");
    private static Handler handler = null;
    private static String threadName = s_2.d(new byte[0], "");

    private static void ensureHandler() {
        if (handler == null) {
            synchronized (BackgroundHandler.class) {
                // This second check inside the lock stops two first callers from each starting a
                // thread.
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread(threadName);
                    handlerThread.start();
                    // HandlerThread.getLooper blocks until the started thread has prepared its
                    // Looper, so this line waits for start to take effect.
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
    }

    public static void post(Runnable runnable) {
        ensureHandler();
        // Unlike postDelayed, this method lets errors reach the caller.
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        try {
            ensureHandler();
            handler.postDelayed(runnable, delayMillis);
        } catch (Throwable th) {
            // A failure is logged by its message and the task is dropped.
            Logger.warn(TAG, th.getMessage());
        }
    }
}
