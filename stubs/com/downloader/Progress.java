// Stands in for PRDownloader's download progress (com.mindorks.android:prdownloader, not served):
// bytes received so far and the total size.
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
