/*
 * Runs one download request from start to finish. It connects, handles a range error, rejects
 * non-2xx responses and works out whether the server resumed, then streams the body in 4 KiB reads
 * into a temp file that is renamed on completion. A DownloadWorker holds the connection, streams,
 * counters and helpers for this one run, and the request's status is re-read at each checkpoint so
 * a pause or cancel stops the work. The outcome is reported after the try block: completion and
 * pause through a DeliveryRunnable on the main executor, failures through deliverError.
 */
package app.downloader;

import app.exchange.ByteArrayUtil;
import app.io.RandomAccessOutput;
import app.request.DeliveryRunnable;
import app.request.DownloadRequest;

import com.downloader.Error;
import com.downloader.Priority;
import com.downloader.Status;
import com.downloader.core.Core;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import messaging.TargetHandler;

public final class DownloadRunnable implements Runnable {

    public final DownloadRequest request;

    public final Priority priority;

    public final int id;

    /**
     * Copies priority and sequence number from the request once, so these fields stay fixed even
     * if the request's own fields change later.
     */
    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
        priority = request.priority;
        id = request.sequenceNumber;
    }


    @Override
    public void run() {
        boolean completed = false;
        boolean paused = false;
        boolean cancelled = false;
        Error error = null;
        Status status = request.status;
        // A request that is already paused or cancelled keeps its status, and the local copy
        // decides below whether any work is done at all.
        if (status != Status.CANCELLED && status != Status.PAUSED) {
            request.status = Status.RUNNING;
        }
        DownloadWorker worker = new DownloadWorker(request);

        String fileName = request.fileName;
        String dirPath = request.dirPath;

        if (status == Status.CANCELLED) {
            cancelled = true;
        } else if (status == Status.PAUSED) {
            paused = true;
        } else {
            // Every break download leaves the try, so the finally block still closes the streams
            // before the outcome is reported.
            download:
            try {
                // Initialization
                if (request.onProgressListener != null) {
                    worker.progressWrapper = new TargetHandler(
                            request.onProgressListener);
                }

                // Bytes go to a temporary path first; only a full read to the end of the stream
                // moves them to dirPath/fileName.
                worker.filePath = ByteArrayUtil.getTempPath(dirPath,
                        fileName);
                File file = new File(worker.filePath);

                DownloadConfig config = DownloadConfig.INSTANCE;
                // Creates the database on first use.
                config.getDatabase();

                // Network connection
                worker.connection = config.getConnectionFactory();
                worker.connection.connect(request);

                // Status is re-read after each slow step so that a pause or cancel set meanwhile
                // stops the run before the next step.
                Status current = request.status;
                if (current == Status.CANCELLED) {
                    cancelled = true;
                    break download;
                } else if (current == Status.PAUSED) {
                    paused = true;
                    break download;
                }

                // HTTP request
                worker.connection = ByteArrayUtil.resolveRedirects(
                        worker.connection, request);

                worker.responseCode = worker.connection.getResponseCode();
                worker.etag = worker.connection.connection.getHeaderField("ETag");

                // Start over when the requested range cannot be served
                worker.resetOnRangeError();

                // Any code outside 200–299 fails the download, e.g. 404; the error body is drained
                // and the response headers are kept on the error.
                if (!(worker.responseCode >= HttpURLConnection.HTTP_OK
                        && worker.responseCode < HttpURLConnection.HTTP_MULT_CHOICE)) {
                    error = new Error(null);
                    URLConnection urlConnection = worker.connection.connection;
                    DownloadWorker.drainAndClose(urlConnection instanceof HttpURLConnection
                            ? ((HttpURLConnection) urlConnection).getErrorStream() : null);
                    error.headerFields = worker.connection.connection.getHeaderFields();
                    break download;
                }

                // Resume support
                worker.resumed = worker.responseCode == HttpURLConnection.HTTP_PARTIAL;
                worker.contentLength = request.totalBytes;
                // Only a 206 response counts as resumed; with 200 the server sends the whole body,
                // so a leftover temp file is deleted and writing starts at offset 0.
                if (!worker.resumed) {
                    worker.deleteFile();
                }

                // A total of 0 means the length is not yet known, so it is read from
                // Content-Length: e.g. "1048576" gives 1048576, while a missing or malformed
                // header leaves -1 for both worker and request.
                if (worker.contentLength == 0) {
                    String totalBytes = worker.connection.connection.getHeaderField("Content-Length");
                    long length = -1L;
                    try {
                        length = Long.parseLong(totalBytes);
                    } catch (NumberFormatException ignored) {
                        // Unknown length stays -1.
                    }
                    worker.contentLength = length;
                    request.totalBytes = length;
                }

                // Record resumable downloads
                if (worker.resumed) {
                    worker.recordDownloadStart();
                }

                current = request.status;
                if (current == Status.CANCELLED) {
                    cancelled = true;
                    break download;
                } else if (current == Status.PAUSED) {
                    paused = true;
                    break download;
                }

                request.deliverStartEvent();
                worker.inputStream = worker.connection.connection.getInputStream();

                byte[] buff = new byte[4096];

                // Parent directories are created when missing; in that case the file itself is
                // created only if mkdirs succeeds.
                if (!file.exists()) {
                    if (file.getParentFile() != null
                            && !file.getParentFile().exists()) {
                        if (file.getParentFile().mkdirs()) {
                            file.createNewFile();
                        }
                    } else {
                        file.createNewFile();
                    }
                }

                worker.output = new RandomAccessOutput(file, 0);

                // On a resumed download, writes continue after the bytes already saved, e.g. a
                // seek to 5000 when 5000 bytes were stored before.
                if (worker.resumed && request.downloadedBytes != 0) {
                    worker.output.randomAccessFile.seek(request.downloadedBytes);
                }

                current = request.status;
                if (current == Status.CANCELLED) {
                    cancelled = true;
                    break download;
                } else if (current == Status.PAUSED) {
                    paused = true;
                    break download;
                }

                while (true) {
                    // A read of -1 marks the end of the stream and is the only path to completion:
                    // the temp file is renamed and the loop leaves with completed set.
                    int byteCount = worker.inputStream.read(buff, 0, 4096);
                    if (byteCount == -1) {
                        String destPath = dirPath + File.separator + fileName;
                        ByteArrayUtil.renameFile(worker.filePath, destPath);
                        completed = true;
                        if (worker.resumed) {
                            config.getDatabase();
                        }
                        break download;
                    }
                    worker.output.outputStream.write(buff, 0, byteCount);
                    request.downloadedBytes += byteCount;

                    worker.sendProgress();

                    // Save the progress for resumable downloads
                    worker.syncOutputIfDue(worker.output);

                    current = request.status;
                    if (current == Status.CANCELLED) {
                        cancelled = true;
                        break download;
                    } else if (current == Status.PAUSED) {
                        // On pause the output is flushed and synced to disk first, so the saved
                        // bytes match downloadedBytes for a later resume.
                        worker.syncOutput(worker.output);
                        paused = true;
                        break download;
                    }
                }
            } catch (IOException | IllegalAccessException e) {
                // A failed non-resumed download leaves no file behind, while a resumed one keeps
                // its partial file for another attempt.
                if (!worker.resumed) {
                    worker.deleteFile();
                }
                error = new Error(e);
            } finally {
                worker.closeResources(worker.output);
            }
        }

        // A cancel that arrives after the last chunk wins over completion, so a cancelled request
        // gets neither a completion nor a pause event.
        if (completed) {
            if (request.status != Status.CANCELLED) {
                request.status = Status.COMPLETED;
                Core.getInstance().executorSupplier.mainExecutor
                        .execute(new DeliveryRunnable(request, 0));
            }
        } else if (paused) {
            if (request.status != Status.CANCELLED) {
                Core.getInstance().executorSupplier.mainExecutor
                        .execute(new DeliveryRunnable(request, 2));
            }
        } else if (error != null) {
            request.deliverError(error);
        } else if (!cancelled) {
            // Fallback for a run that ends with no outcome flag and no error: a generic error is
            // still delivered. A cancelled run reports nothing.
            request.deliverError(new Error(null));
        }
    }

}
