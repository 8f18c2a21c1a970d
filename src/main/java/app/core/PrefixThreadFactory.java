/*
 * Creates threads by mode. Mode 0 wraps the task in a DispatchRunnable, modes 1 to 3 use a plain
 * thread, and any other mode names the thread with a fixed prefix and a counter.
 */
package app.core;

import app.ads.gdt.DispatchRunnable;

import com.tencent.bugly.proguard.ak;

import java.util.concurrent.ThreadFactory;

public final class PrefixThreadFactory implements ThreadFactory {
public final int mode;

public PrefixThreadFactory(int mode) {
this.mode = mode;
}

@Override
public Thread newThread(Runnable r) {
switch (mode) {
case 0:
return new Thread(new DispatchRunnable(1, this, r));
case 1:
return new Thread(r);
case 2:
return new Thread(r);
case 3:
return new Thread(r);
default:
final Thread t = new Thread(r);
// getAndIncrement gives each new thread its own number.
t.setName("BuglyThread-" + ak.d().getAndIncrement());
return t;
}
}
}
