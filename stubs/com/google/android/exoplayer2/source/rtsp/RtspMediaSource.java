// Stands in for exoplayer-rtsp's RtspMediaSource (the registry here serves no exoplayer-rtsp): only its playback exception.
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public final class RtspMediaSource {

    private RtspMediaSource() {}

    /** Thrown when an RTSP playback fails. */
    public static final class RtspPlaybackException extends IOException {

        public RtspPlaybackException(String message) {
            super(message);
        }

        public RtspPlaybackException(Throwable e) {
            super(e);
        }

        public RtspPlaybackException(String message, Throwable e) {
            super(message, e);
        }
    }
}
