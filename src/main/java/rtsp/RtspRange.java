package rtsp;

/** An RTSP session's time range in ms; stopTimeMs is the unset marker for an open (live) range. */
public class RtspRange {

    public final long startTimeMs;
    public final long stopTimeMs;

    public RtspRange(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }
}
