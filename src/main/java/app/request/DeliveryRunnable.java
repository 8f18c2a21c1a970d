package app.request;

import com.downloader.Error;
import com.downloader.internal.DownloadRequestQueue;

/**
 * Runs one event of a request on the main thread. kind 0: completed, 1: started or resumed,
 * 2: paused, 3: failed with error. A completed or failed request leaves the queue.
 */
public final class DeliveryRunnable implements Runnable {
    public final DownloadRequest request;
    public final int kind;
    public Error error;

    public DeliveryRunnable(DownloadRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (request.onDownloadListener != null) {
                    request.onDownloadListener.onDownloadComplete();
                }
                DownloadRequestQueue.getInstance().finish(request);
                return;
            case 1:
                if (request.onStartOrResumeListener != null) {
                    request.onStartOrResumeListener.onStartOrResume();
                }
                return;
            case 2:
                if (request.onPauseListener != null) {
                    request.onPauseListener.onPause();
                }
                return;
            default:
                if (request.onDownloadListener != null) {
                    request.onDownloadListener.onError(error);
                }
                DownloadRequestQueue.getInstance().finish(request);
        }
    }
}
