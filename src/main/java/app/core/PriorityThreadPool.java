/*
 * A thread pool whose submit wraps each task in a PriorityFutureTask, so its priority queue can
 * compare the waiting tasks.
 */
package app.core;

import app.downloader.DownloadRunnable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {
@Override
public Future<?> submit(Runnable runnable) {
// Only a DownloadRunnable may be submitted; any other Runnable makes this cast throw
// ClassCastException.
PriorityFutureTask futureTask = new PriorityFutureTask((DownloadRunnable) runnable);
execute(futureTask);
// The returned future completes with null.
return futureTask;
}

public PriorityThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
}
}
