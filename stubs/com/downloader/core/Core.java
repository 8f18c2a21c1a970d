// Stands in for PRDownloader's core (not served): it holds the engine's executors (app.core.ExecutorHub);
// downloads run on its priority pool, their callbacks on the main thread.
package com.downloader.core;

import app.core.ExecutorHub;

import java.util.concurrent.ExecutorService;

public class Core {
    private static final Core INSTANCE = new Core();

    public final ExecutorHub executorSupplier = new ExecutorHub();
    public final ExecutorService downloadExecutor = executorSupplier.threadPool;

    public static Core getInstance() {
        return INSTANCE;
    }
}
