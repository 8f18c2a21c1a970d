// Stands in for PRDownloader's download error (com.mindorks.android:prdownloader, not served): what went wrong.
package com.downloader;

public class Error {
    public Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
