/*
 * Runs each command on the Android main thread by posting it to a Handler on the main looper;
 * commands run in posting order, and every mode behaves the same.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
public final int mode;
public final Handler handler;

public MainThreadExecutor(int mode) {
this.mode = mode;
switch (mode) {
case 0:
handler = new Handler(Looper.getMainLooper());
return;
case 1:
handler = new Handler(Looper.getMainLooper());
return;
default:
handler = new Handler(Looper.getMainLooper());
}
}

@Override
public void execute(Runnable command) {
switch (mode) {
case 0:
handler.post(command);
return;
case 1:
handler.post(command);
return;
default:
handler.post(command);
}
}
}
