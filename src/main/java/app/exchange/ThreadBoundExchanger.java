/*
 * Captures the constructing thread's id and name when the object is created. Both exchange
 * overloads compare the current thread's id with that id before delegating to Exchanger;
 * exchangeWithDefaultTimeout delegates without the comparison.
 */
package app.exchange;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 只允许在创建它的线程中调用exchange的Exchanger
 * 在其他线程中调用时抛出异常
 */
public final class ThreadBoundExchanger<T> extends Exchanger<T> {
    public final long threadId = Thread.currentThread().getId();
    public final String threadName = Thread.currentThread().getName();

    @Override
    public final T exchange(T t) throws InterruptedException {
        final long currentThreadId = Thread.currentThread().getId();
        if (currentThreadId != threadId)
            throw new RuntimeException("you must call exchange in the thread " +
                    "id:" + currentThreadId + " thread name:" + threadName);
        return super.exchange(t);
    }

    @Override
    public final T exchange(T t, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        final long currentThreadId = Thread.currentThread().getId();
        if (currentThreadId != threadId)
            throw new RuntimeException("you must call exchange in the thread " +
                    "id:" + currentThreadId + " thread name:" + threadName);
        return super.exchange(t, timeout, unit);
    }

    /**
     * Goes straight to the superclass, so any thread may call it; it waits at most 5000 ms and
     * discards the value it receives.
     */
    public final void exchangeWithDefaultTimeout(T t) throws InterruptedException, TimeoutException {
        super.exchange(t, 5000, TimeUnit.MILLISECONDS);
    }
}
