package rtsp;

import android.net.Uri;

/** One entry of an RTSP RTP-Info header: a track URI, its RTP timestamp and sequence number. */
public class RtpInfoParser {

    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public RtpInfoParser(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
