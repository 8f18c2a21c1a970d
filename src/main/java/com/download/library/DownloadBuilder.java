package com.download.library;

import java.util.HashMap;

public final class DownloadBuilder {

    public DownloadTask task;

    /**
     * add cookie on header when you start download
     *
     * @param cookie cookie
     */
    public final void addCookie(String cookie) {
        // The header map is created lazily; task must already be set.
        if (task.mHeaders == null) {
            task.mHeaders = new HashMap<>();
        }
        // Repeated calls replace the earlier cookie, since the map keeps one value per key.
        task.mHeaders.put("Cookie", cookie);
    }

    /**
     * show indicator .
     */
    public final void enableIndicator() {
        task.mEnableIndicator = true;
    }

    /**
     * force to download .
     */
    public final void forceDownload() {
        task.mIsForceDownload = true;
    }

    /**
     * enqueue the download task .
     *
     * @param listenerAdapter listenerAdapter for current download .
     */
    public final void startDownload(com.just.agentweb.q_2 listenerAdapter) {
        // The listener is attached before the task is registered and queued.
        task.setDownloadListenerAdapter(listenerAdapter);
        DownloadManager2 manager = DownloadManager2.getInstance(task.mContext);
        DownloadTask downloadTask = task;
        manager.getClass();
        DownloadManager2.register(downloadTask);
        String tag = DownloadSettings.tag;
        DownloadQueue.instance.enqueue(downloadTask);
    }

}
