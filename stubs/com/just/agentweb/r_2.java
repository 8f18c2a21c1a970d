// Stand-in for AgentWeb's default downloader (io.github.justson:agentweb-core, not served here):
// it lists the storage permissions still missing and hands a URL to the system download manager.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class r_2 {
    private final Context context;
    /** The UI controller that reports a refused permission. */
    public final WeakReference<Object> d;

    public r_2(Activity activity, a_2 controller) {
        this.context = activity.getApplicationContext();
        this.d = new WeakReference<>(controller);
    }

    /** The storage permissions not granted yet; empty when downloads may start. */
    public ArrayList<String> a() {
        ArrayList<String> missing = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return missing;
    }

    /** Starts the download of url through the system download manager. */
    public void c(String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || url == null) {
            return;
        }
        manager.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
    }
}
