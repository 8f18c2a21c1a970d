// Stands in for PRDownloader's download task (not served): fetches the request's url over HTTP into
// dirPath/fileName (through a .temp file), reporting progress, then completion or the error.
package com.downloader.internal;

import com.downloader.Error;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import messaging.TargetHandler;

public class DownloadRunnable implements Runnable {
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final DownloadRequest request = this.request;
        final Core core = Core.getInstance();
        request.status = Status.RUNNING;
        if (request.onStartOrResumeListener != null) {
            core.mainThread.post(() -> request.onStartOrResumeListener.onStartOrResume());
        }
        TargetHandler progress = request.onProgressListener == null ? null : new TargetHandler(request.onProgressListener);
        File temp = new File(request.dirPath, request.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setReadTimeout(request.readTimeout);
            connection.setConnectTimeout(request.connectTimeout);
            if (request.userAgent != null) {
                connection.setRequestProperty("User-Agent", request.userAgent);
            }
            int code = connection.getResponseCode();
            if (code < HttpURLConnection.HTTP_OK || code >= HttpURLConnection.HTTP_MULT_CHOICE) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[4096];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    // The progress handler divides by the total, so only a known size is reported.
                    if (progress != null && total > 0) {
                        progress.obtainMessage(1, new Progress(done, total)).sendToTarget();
                    }
                }
            }
            File target = new File(request.dirPath, request.fileName);
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
            request.status = Status.COMPLETED;
            DownloadRequestQueue.getInstance().finish(request);
            if (request.onDownloadListener != null) {
                core.mainThread.post(() -> request.onDownloadListener.onDownloadComplete());
            }
        } catch (IOException | RuntimeException e) {
            temp.delete();
            request.status = Status.FAILED;
            DownloadRequestQueue.getInstance().finish(request);
            final Error error = new Error(e);
            if (request.onDownloadListener != null) {
                core.mainThread.post(() -> request.onDownloadListener.onError(error));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
