/*
 * Bundles a context, a bitmap, a BlurConfig listener and a TaskHolder into one immutable holder,
 * alongside a cached thread pool shared by every instance. The context is held only through a weak
 * reference, so this holder does not by itself keep it reachable.
 */
package app.bitmaps;

import app.media.tasks.TaskHolder;

import blur.BlurConfig;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapTask {
    public final BlurConfig callback;
    public final TaskHolder config;
    public final WeakReference contextRef;
    public final Bitmap bitmap;
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public BitmapTask(Context context, Bitmap bitmap, BlurConfig listener, TaskHolder config) {
        this.callback = listener;
        this.config = config;
        this.contextRef = new WeakReference(context);
        this.bitmap = bitmap;
    }
}
