package app.request;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Priority;
import com.downloader.Status;
import com.downloader.core.Core;

/**
 * One download: what to fetch, where to write it, its timeouts, listeners, id, status and the
 * bytes counted so far. Its events reach the listeners on the main thread.
 */
public class DownloadRequest {
    public Priority priority;
    public String url;
    public String dirPath;
    public String fileName;
    public int sequenceNumber;
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    // The progress views' holder; messaging.TargetHandler shows each progress step on them.
    public DownloadProgressViews onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public int downloadId;
    public volatile Status status;
    public long totalBytes;
    public long downloadedBytes;

    public void deliverStartEvent() {
        if (status != Status.CANCELLED) {
            Core.getInstance().executorSupplier.mainExecutor.execute(new DeliveryRunnable(this, 1));
        }
    }

    /** A cancelled request reports no error; any other is marked failed. */
    public void deliverError(Error error) {
        if (status != Status.CANCELLED) {
            status = Status.FAILED;
            DeliveryRunnable delivery = new DeliveryRunnable(this, 3);
            delivery.error = error;
            Core.getInstance().executorSupplier.mainExecutor.execute(delivery);
        }
    }
}
