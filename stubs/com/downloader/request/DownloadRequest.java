// Stands in for PRDownloader's download request (com.mindorks.android:prdownloader, not served):
// what to fetch, where to write it, its timeouts, listeners, id and status.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Priority;
import com.downloader.Status;

public class DownloadRequest {
    public Priority priority;
    public String url;
    public String dirPath;
    public String fileName;
    public int sequenceNumber;
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    // The progress views' holder; messaging.TargetHandler shows each progress step on them.
    public androidx.transition.a_2 onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public int downloadId;
    public volatile Status status;
}
