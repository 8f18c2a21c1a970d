/*
 * Runs the read side of a connection. It passes itself as the handler to reader.nextFrame,
 * requiring the SETTINGS preface on the first call. It loops until nextFrame returns false, and on
 * every exit path hands the final error codes and any exception to connection.close.
 */
package net.lorralin;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

import callback.ActionCallback;

import kotlin.Unit;

import util.IoUtils;

/**
 * Reads frames until the input ends, then closes the connection with error codes
 * that reflect how reading stopped.
 */
public final class ReaderLoop implements ActionCallback {
    public final FrameReader reader;
    public final ModelActionLambda connection;

    public ReaderLoop(ModelActionLambda connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        // INTERNAL_ERROR remains only if something other than an IOException escapes, because
        // finally still runs.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            // The first call passes true to demand the preface; false means it was missing.
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (reader.nextFrame(false, this)) {
            }
            // A clean end of input closes the connection with NO_ERROR and cancels streams still
            // open.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            errorException = e;
        } finally {
            // Closes the connection before closing the reader quietly.
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            IoUtils.closeQuietly(reader);
        }
        return Unit.INSTANCE;
    }
}
