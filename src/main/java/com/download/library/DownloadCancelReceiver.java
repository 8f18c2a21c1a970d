/*
 * Broadcast receiver that cancels a download when this app's cancel action arrives. It reads the
 * download URL from the "TAG" extra and passes it to the download manager.
 */
package com.download.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class DownloadCancelReceiver extends BroadcastReceiver {

    static final String TAG = "Download-" + DownloadCancelReceiver.class.getSimpleName();

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the built action keeps a null intent action from throwing. The
        // context-based action limits matches to this app's broadcast.
        if (Constants.instance.buildAction(context, "com.download.cancelled").equals(action)) {
            try {
                String url = intent.getStringExtra("TAG");
                // A missing or empty URL extra skips the cancel.
                if (!TextUtils.isEmpty(url)) {
                    DownloadManager2.getInstance(context).cancel(url);
                }
            } catch (Throwable e) {
                Constants.instance.getClass();
            }
        }
    }
}
