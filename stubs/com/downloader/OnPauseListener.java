// Stands in for PRDownloader's pause listener (com.mindorks.android:prdownloader, not served).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
