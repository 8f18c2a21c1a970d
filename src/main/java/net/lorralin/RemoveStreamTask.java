/*
 * One-shot task that removes a stream id from the connection's stream table.
 */
package net.lorralin;

import okhttp3.internal.http2.ErrorCode;

import tasks.NamedTask;

public final class RemoveStreamTask extends NamedTask {
    public final ModelActionLambda connection;
    public final int streamId;

    public RemoveStreamTask(String name, ModelActionLambda connection, int streamId, ErrorCode errorCode) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        // Uses the connection as the lock, matching the other tasks that edit streams.
        synchronized (connection) {
            connection.streams.remove(streamId);
        }
        return -1L;
    }
}
