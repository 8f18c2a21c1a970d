/*
 * Carries the state of one download run for DownloadRunnable: the connection, input stream,
 * random-access output, lengths and response code, plus the helpers that act on them. It restarts
 * a download after a 416 response, throttles disk syncs, sends progress and closes everything at
 * the end. The run must set filePath before deleteFile is used, and must set connection before
 * resetOnRangeError.
 */
package app.downloader;

import app.dao.DownloadRecord;
import app.dao.NoOpEntityDao;
import app.exchange.ByteArrayUtil;
import app.io.RandomAccessOutput;
import app.request.DownloadRequest;

import com.downloader.Progress;
import com.downloader.Status;

import download.DownloadConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import messaging.TargetHandler;

public final class DownloadWorker {
    public final DownloadRequest request;
    public TargetHandler progressWrapper;
    /**
     * Time and byte count at the last throttled sync; both start at 0, so the time condition is
     * already met on the first check.
     */
    public long lastUpdateTime;
    public long lastSavedBytes;
    public InputStream inputStream;
    public RandomAccessOutput output;
    public DownloadConnection connection;
    public long contentLength;
    public int responseCode;
    public String etag;
    public boolean resumed;
    public String filePath;

    public DownloadWorker(DownloadRequest request) {
        this.request = request;
    }

    public void resetOnRangeError() throws IOException, IllegalAccessException {
        // 416 means the requested range cannot be served, so the temp file and both counters are
        // reset before reconnecting; the caller then checks the new response code.
        if (this.responseCode == 416) {
            deleteFile();
            this.request.downloadedBytes = 0L;
            this.request.totalBytes = 0L;

            DownloadConfig downloadConfig = DownloadConfig.INSTANCE;
            // The old HTTP connection is disconnected first so it is not left open alongside the
            // fresh connection taken from the config.
            if (this.connection.connection instanceof HttpURLConnection) {
                ((HttpURLConnection) this.connection.connection).disconnect();
            }
            DownloadConnection newConnection = downloadConfig.getConnectionFactory();
            this.connection = newConnection;
            newConnection.connect(request);
            this.connection = ByteArrayUtil.resolveRedirects(this.connection,
                    this.request);
            this.responseCode = this.connection.getResponseCode();
        }
    }

    public void closeResources(RandomAccessOutput randomAccess) {
        InputStream input = this.inputStream;
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (randomAccess != null) {
            try {
                // Sync failures are only printed; the inner finally still closes the stream and
                // then the file.
                try {
                    syncOutput(randomAccess);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                try {
                    randomAccess.outputStream.close();
                    randomAccess.randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void deleteFile() {
        File file = new File(this.filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public void sendProgress() {
        // Progress reports stop once the request is cancelled; contentLength is -1 when the length
        // is unknown, and the Progress object carries that value as it is.
        if (this.request.status != Status.CANCELLED && this.progressWrapper != null) {
            this.progressWrapper.obtainMessage(1,
                    new Progress(this.request.downloadedBytes,
                            this.contentLength))
                    .sendToTarget();
        }
    }

    public void recordDownloadStart() {
        DownloadRecord record = new DownloadRecord();
        ((NoOpEntityDao) DownloadConfig.INSTANCE.getDatabase()).insert(record);
    }

    public void syncOutput(RandomAccessOutput randomAccess) {
        try {
            randomAccess.outputStream.flush();
            // Flush moves buffered bytes into the file and sync forces them to the storage device;
            // an IOException returns before the database step.
            randomAccess.fileDescriptor.sync();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (this.resumed) {
            DownloadConfig.INSTANCE.getDatabase();
        }
    }

    public void syncOutputIfDue(RandomAccessOutput randomAccess) {
        long downloadedBytes = this.request.downloadedBytes;
        long now = System.currentTimeMillis();
        long deltaBytes = downloadedBytes - this.lastSavedBytes;
        long deltaTime = now - this.lastUpdateTime;
        // Both thresholds must be passed: more than 64 KiB and more than 2 s since the last sync.
        // E.g. 100 KiB in 1.5 s skips the sync, while 70 KiB after 2.5 s syncs and resets both
        // markers.
        if ((deltaBytes <= 64 * 1024) || (deltaTime <= 2000)) {
            return;
        }

        syncOutput(randomAccess);
        this.lastSavedBytes = downloadedBytes;
        this.lastUpdateTime = now;
    }

    /**
     * Reads and discards the rest of a stream, then closes it. Read and close failures are
     * ignored.
     */
    public static void drainAndClose(InputStream stream) {
        if (stream == null) {
            return;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            while (reader.readLine() != null) {
                // Discard the remaining body.
            }
        } catch (IOException ignored) {
            // Non-critical: the body simply could not be drained; the close in finally still runs.
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (NullPointerException ignored) {
                // Non-critical: nothing else to do after a failed close.
            } catch (IOException ignored) {
                // Non-critical: nothing else to do after a failed close.
            }
        }
    }
}
