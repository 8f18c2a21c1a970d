// Stands in for PRDownloader's download priority (com.mindorks.android:prdownloader, not served).
package com.downloader;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
