// Stands in for PRDownloader's request queue (not served): the requests by id and the counter that
// numbers them in submission order.
package com.downloader.internal;

import app.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
    private static final DownloadRequestQueue INSTANCE = new DownloadRequestQueue();

    public final Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static DownloadRequestQueue getInstance() {
        return INSTANCE;
    }

    public void finish(DownloadRequest request) {
        currentRequestMap.remove(request.downloadId);
    }
}
