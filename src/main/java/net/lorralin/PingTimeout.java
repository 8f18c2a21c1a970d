/*
 * Stream timeout that, on expiry, cancels the stream and probes the connection. If every earlier
 * ping has been answered, it counts a new ping, sets a pong deadline, and schedules a ping task
 * immediately. Otherwise it schedules nothing, because a ping is already outstanding.
 */
package net.lorralin;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

import okio.AsyncTimeout;

import tasks.PingRunnable;
import tasks.TaskQueue;

public final class PingTimeout extends AsyncTimeout {
    public final Http2Stream stream;

    public PingTimeout(Http2Stream stream) {
        this.stream = stream;
    }

    /** Cancels the stream and schedules a ping unless an earlier one is still awaiting its reply. */
    @Override
    public final void timedOut() {
        stream.close(ErrorCode.CANCEL);
        ModelActionLambda connection = stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            // For example, with 3 pings sent and 2 pongs received one reply is pending, so no new
            // ping is sent.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.pingsSent = pingsSent + 1L;
            // 1,000,000,000 ns gives the pong a one-second deadline.
            connection.pongDeadlineNs = System.nanoTime() + 1000000000;
        }
        // Scheduling happens after the lock is released, with a delay of 0.
        TaskQueue taskQueue = connection.taskQueue;
        taskQueue.schedule(new PingRunnable(connection.connectionName + " ping", connection, 1), 0L);
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // Attaches the cause only when one is given.
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    public final void throwIfTimedOut() throws IOException {
        // exit() reports whether the timeout fired; if so this throws a SocketTimeoutException
        // with no cause.
        if (exit()) throw newTimeoutException(null /* cause */);
    }
}
