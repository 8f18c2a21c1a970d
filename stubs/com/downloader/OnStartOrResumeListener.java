// Stands in for PRDownloader's start/resume listener (com.mindorks.android:prdownloader, not served).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
