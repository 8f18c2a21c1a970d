/*
 * Lazily creates a process-wide ImageLoader and TaskHolder client, using double-checked locking on
 * volatile fields. Both p_2 queries answer with the enabled flag. finish sets enabled and wakes
 * threads waiting on this object's monitor, returning true only on the transition from false.
 */
package app.media.tasks;

import app.util3.AppUtils;

import coil.util.p_2;

import java.util.LinkedHashMap;

public final class ImageLoader implements p_2 {
    public boolean enabled;
    public static volatile TaskHolder client = null;
    public static volatile ImageLoader instance = null;

    public ImageLoader() {
    }

    public ImageLoader(boolean enabled) {
        this.enabled = enabled;
    }

    public static TaskHolder getClient() {
        if (client == null) {
            // This locks TaskHolder.class while getInstance locks ImageLoader.class; because
            // getInstance calls getClient inside its own lock, the lock order is ImageLoader then
            // TaskHolder.
            synchronized (TaskHolder.class) {
                if (client == null) {
                    AppUtils appUtils = new AppUtils();
                    client = new TaskHolder(appUtils);
                }
            }
        }
        return client;
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    ImageLoader loader = new ImageLoader();
                    new LinkedHashMap<>();
                    // Creates the client before the instance is published.
                    getClient().getClass();
                    loader.enabled = true;
                    instance = loader;
                }
            }
        }
        return instance;
    }

    @Override // coil.util.p_2
    public boolean a(coil.size.f size) {
        return this.enabled;
    }

    @Override // coil.util.p_2
    public boolean b() {
        return this.enabled;
    }

    public synchronized boolean finish() {
        if (this.enabled) {
            return false;
        }
        this.enabled = true;
        // Waiters must hold this object's monitor in wait(); notifyAll releases all of them.
        notifyAll();
        return true;
    }
}
