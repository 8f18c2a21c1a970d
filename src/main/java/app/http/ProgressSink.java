/*
 * Counts bytes as they are forwarded to the real sink. After each write it posts a DispatchTask to
 * the NetworkManager executor, carrying the running total and the body's content length to the
 * TaskHolder stored in the body's mediaType field.
 */
package app.http;

import app.media.tasks.TaskHolder;

import app.task.DispatchTask;

import app.net.NetworkManager;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class ProgressSink extends ForwardingSink {
    public long bytesWritten = 0L;
    public final ProgressRequestBody body;

    public ProgressSink(ProgressRequestBody body, BufferedSink bufferedSink) {
        super(bufferedSink);
        this.body = body;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        super.write(buffer, byteCount);
        long written = this.bytesWritten + byteCount;
        this.bytesWritten = written;
        TaskHolder progressHolder = (TaskHolder) this.body.mediaType;
        // Read on every write; in mode 0 it is -1 when the length cannot be determined.
        long contentLength = this.body.contentLength();
        progressHolder.getClass();
        NetworkManager.getInstance().executorProvider.getExecutor().execute(new DispatchTask(progressHolder, written, contentLength));
    }
}
