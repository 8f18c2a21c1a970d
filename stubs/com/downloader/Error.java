// Stands in for PRDownloader's download error (com.mindorks.android:prdownloader, not served): what went wrong
// and, for an HTTP error answer, the answer's headers.
package com.downloader;

import java.util.List;
import java.util.Map;

public class Error {
    public Exception cause;
    public Map<String, List<String>> headerFields;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
