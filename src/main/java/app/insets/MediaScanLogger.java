/*
 * Logs the path of each finished media scan at debug level; the Uri, which is null when the scan
 * fails, is not logged.
 */
package app.insets;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("ImageBatchScale", "MediaScanner scanned: " + path);
    }
}
