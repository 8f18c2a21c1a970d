/*
 * Runs work on the thread of one Looper in three ways: by posting it (execute), by posting it and
 * blocking until it is done (runOnLooper), or by running a Callable there and handing its result
 * back (call). A caller already on that thread runs the work inline. Results cross threads through
 * the caller's own ThreadBoundExchanger from exchangers. Inline results go through the shared
 * holder.
 */
package app.exchange;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import app.runtime.LooperCallTask;
import app.sync.BlockingRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LooperExecutor implements Executor {
    public static final Object placeholder = new Object();
    public static final ExchangerThreadLocal exchangers = new ExchangerThreadLocal(0);
    /**
     * Used only when call runs on the Looper thread: the result is stored here and read back at
     * once by its exchange, which also clears it.
     */
    public final ValueExchanger holder = new ValueExchanger();
    public final Looper looper;
    public final Handler handler;

    public LooperExecutor(@NonNull Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void runOnLooper(final Runnable runnable) {
        if (Looper.myLooper() == this.looper)
            runnable.run();
        else {
            final BlockingRunnable blockingRunnable = new BlockingRunnable(runnable);
            // 等待任务在Looper线程中执行完毕
            if (this.handler.post(blockingRunnable)) {
                synchronized (blockingRunnable) {
                    // Interrupts are swallowed, so the loop keeps waiting until the done flag is
                    // true. If post returns false, nothing is waited for and the runnable never
                    // runs.
                    while (!blockingRunnable.done) {
                        try {
                            blockingRunnable.wait();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    }

    public <T> T call(final Callable<T> callable) {
        try {
            // A negative timeout selects the untimed exchange, and the checked TimeoutException is
            // turned into UnknownError.
            return call(callable, -1L);
        } catch (TimeoutException e) {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T call(final Callable<T> callable, long timeOut) throws TimeoutException {
        final Exchanger<T> exchanger;
        try {
            if (Looper.myLooper() == this.looper) {
                Object result;
                // An exception from the callable is printed and gives a null result.
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                exchanger = (Exchanger<T>) holder;
                holder.value = result;
            } else {
                final ThreadBoundExchanger<T> threadExchanger = (ThreadBoundExchanger<T>) exchangers.get();//在当前线程中
                exchanger = threadExchanger;
                // The caller keeps its exchanger and blocks on it below until another thread
                // exchanges on it; the posted task is handed this same exchanger.
                this.handler.post(new LooperCallTask(this, callable, threadExchanger));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        try {
            // The placeholder is only what the caller offers; the value returned is what the other
            // side supplied, and an interrupt returns null.
            if (timeOut < 0)
                return exchanger.exchange((T) placeholder);
            return exchanger.exchange((T) placeholder, timeOut, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
