// Stands in for PRDownloader's executors (not served): downloads run on a small background pool,
// their callbacks on the main thread.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Core {
    private static final Core INSTANCE = new Core();

    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3);
    public final Handler mainThread = new Handler(Looper.getMainLooper());

    public static Core getInstance() {
        return INSTANCE;
    }
}
