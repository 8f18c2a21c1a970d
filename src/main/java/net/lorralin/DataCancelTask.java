/*
 * One-shot task that discards bytes buffered for a stream, sends RST_STREAM with CANCEL for it,
 * and then drops the stream from the connection's stream table.
 */
package net.lorralin;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

import okio.Buffer;

import tasks.NamedTask;

public final class DataCancelTask extends NamedTask {
    public final Buffer source;
    public final int byteCount;
    public final int streamId;
    public final ModelActionLambda connection;

    public DataCancelTask(String name, ModelActionLambda connection, int streamId, Buffer source, int byteCount, boolean ignored) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            // Consumes byteCount bytes so the discarded data leaves the buffer.
            source.skip(byteCount);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // Locks the connection, the same monitor the other tasks here hold while changing
            // streams.
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
