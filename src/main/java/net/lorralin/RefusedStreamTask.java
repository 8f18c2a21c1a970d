/*
 * Closes a stream at once with REFUSED_STREAM and no exception.
 */
package net.lorralin;

import okhttp3.internal.http2.ErrorCode;

public final class RefusedStreamTask extends PieceSnapshot {
    @Override
    public final void handle(Http2Stream stream) {
        stream.closeNow(ErrorCode.REFUSED_STREAM, null);
    }
}
