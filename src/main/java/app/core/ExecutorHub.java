/*
 * Holds three executors: a fixed-size pool that runs waiting download tasks by priority, a single
 * background thread that runs tasks one after another, and a main-thread executor.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExecutorHub {
public final PriorityThreadPool threadPool;
public final ExecutorService serialExecutor;
public final MainThreadExecutor mainExecutor;
/**
 * Two threads per processor plus one: 4 cores give 9.
 */
public final static int poolSize = 2 * Runtime.getRuntime().availableProcessors() + 1;

{
ThreadFactory factory = Executors.defaultThreadFactory();

// Core and maximum sizes are equal, so the pool size is fixed; the unbounded priority queue hands
// out waiting tasks in compareTo order.
threadPool = new PriorityThreadPool(
poolSize,
poolSize,
0L,
TimeUnit.MILLISECONDS,
new PriorityBlockingQueue<Runnable>(),
factory
);

serialExecutor = Executors.newSingleThreadExecutor();

mainExecutor = new MainThreadExecutor(0);
}
}
