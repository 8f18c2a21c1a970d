package rtsp;

import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.Loader;

/** One track of an RtspMediaPeriod: its load session, its loader and the queue its samples go to. */
public class TrackHandler {

    public final TrackSession loadInfo;
    public final Loader loader;
    public final SampleQueue sampleQueue;
    public boolean canceled;

    public TrackHandler(RtspMediaPeriod period, TrackDescription track, int trackId, Object rtpDataChannelFactory) {
        loadInfo = new TrackSession(track, trackId);
        loader = new Loader("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper " + trackId);
        sampleQueue = SampleQueue.createWithoutDrm(new DefaultAllocator(true, 65536));
    }

    /** Cancels the track's load once; the queue is released and the loader stopped. */
    public void cancelLoad() {
        if (!canceled) {
            loadInfo.loadable.cancelLoad();
            canceled = true;
            loader.release();
            sampleQueue.release();
        }
    }
}
