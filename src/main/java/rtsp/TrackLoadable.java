package rtsp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.Loader;

/**
 * Reads one RTSP track's RTP packets. The extractor state records the first RTP timestamp and
 * sequence number; a pending seek restarts from pendingSeekPositionUs at nextRtpTimestamp.
 */
public class TrackLoadable implements Loader.Loadable {

    public final int trackId;
    public final TrackDescription track;
    public final PacketState extractor = new PacketState();
    public long pendingSeekPositionUs = C.TIME_UNSET;
    public long nextRtpTimestamp = C.TIME_UNSET;
    private volatile boolean loadCancelled;

    /** What the packet reader knows about the stream so far. */
    public static class PacketState {
        public boolean hasReadFirstPacket;
        public long firstTimestamp = C.TIME_UNSET;
        public int firstSequenceNumber = -1;
    }

    public TrackLoadable(int trackId, TrackDescription track) {
        this.trackId = trackId;
        this.track = track;
    }

    @Override
    public void cancelLoad() {
        loadCancelled = true;
    }

    /** Waits, without reading, until the load is canceled. */
    @Override
    public void load() throws java.io.IOException {
        while (!loadCancelled) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
