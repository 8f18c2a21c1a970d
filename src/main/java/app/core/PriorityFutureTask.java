/*
 * Wraps a DownloadRunnable so a priority queue can order it: a larger Priority ordinal goes first,
 * and at equal priority the smaller id goes first.
 */
package app.core;

import app.downloader.DownloadRunnable;

import com.downloader.Priority;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask<Runnable> implements Comparable<PriorityFutureTask> {
public final DownloadRunnable task;

public PriorityFutureTask(DownloadRunnable task) {
super(task, null);
this.task = task;
}

@Override
public int compareTo(PriorityFutureTask another) {
Priority p = task.priority;
Priority p1 = another.task.priority;

if (p == p1) {
// Ids 3 and 7 at the same priority give -4, so id 3 leaves first.
return task.id - another.task.id;
} else {
// 优先级更高的 ‘new’时，会被插入更前的位置
return p1.ordinal() - p.ordinal();
}
}
}
