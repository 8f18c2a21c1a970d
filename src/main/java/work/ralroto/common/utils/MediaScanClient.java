/*
 * Connects to the media scanner as soon as it is constructed. When the connection is ready, it
 * scans path with mimeType if path was set by then, and it disconnects after the first scan
 * completes.
 */
package work.ralroto.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public String path;
    public String mimeType;
    public final MediaScannerConnection scanConn;

    public MediaScanClient(Context context) {
        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, this);
        this.scanConn = mediaScannerConnection;
        mediaScannerConnection.connect();
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        String pendingPath = this.path;
        if (pendingPath != null) {
            this.scanConn.scanFile(pendingPath, this.mimeType);
        }
        // Both fields are cleared even when nothing was scanned, so a pending request is used at
        // most once.
        this.path = null;
        this.mimeType = null;
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onScanCompleted(String path, Uri uri) {
        this.scanConn.disconnect();
    }
}
