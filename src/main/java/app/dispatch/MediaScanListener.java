/*
 * Receives the media scanner's result for a saved file, rebroadcasts the returned Uri as a
 * scan-file intent, then posts a follow-up task to the UI thread. Mode 0 needs an
 * ImageEnhancerActivity and posts SaveImageTask in mode 0, which closes the loading dialog and
 * reports the saved path. Any other mode posts ScreenTask mode 28 with the same path.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import tools.image_enhancer.ImageEnhancerActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final Context context;
    public final String path;

    public MediaScanListener(Context context, String path, int mode) {
        this.mode = mode;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (mode) {
            case 0 -> {
                // Throws ClassCastException if the context is not an ImageEnhancerActivity.
                ImageEnhancerActivity host = (ImageEnhancerActivity) this.context;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                host.sendBroadcast(intent);
                // The follow-up touches dialogs and views, so it is posted to the UI thread and
                // not run here.
                host.runOnUiThread(new SaveImageTask(host, this.path, 0));
            }
            default -> {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                // Here the context only needs to be an Activity.
                Activity host = (Activity) this.context;
                host.sendBroadcast(intent);
                host.runOnUiThread(new app.task.ScreenTask(28, this.context, this.path));
            }
        }
    }
}
