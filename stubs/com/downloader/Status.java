// Stands in for PRDownloader's download status (com.mindorks.android:prdownloader, not served).
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
