package rtsp;

import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.common.collect.ImmutableList;
import app.rtsp.RtspClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * State of an RTSP media period: one TrackHandler per track (index = track id), the selected
 * track sessions, the client and the errors its loader callbacks (app.dispatch2.CallbackDispatcher)
 * record.
 */
public class RtspMediaPeriod {

    public final List<TrackHandler> loaderWrappers = new ArrayList<>();
    public final List<TrackSession> selectedLoadInfos = new ArrayList<>();
    public Handler handler;
    public RtspClient rtspClient;
    public Loader.Callback<Loader.Loadable> internalListener;
    public Object rtpDataChannelFactory;
    public ListenerHolder listenerHolder;
    public IOException preparationError;
    public IOException playbackException;
    public boolean prepared;
    public boolean released;
    /** One group per track, set when the period is prepared. */
    public ImmutableList<TrackGroup> trackGroups;
    /** Told once the period is prepared. */
    public PrepareCallback callback;
    public boolean usingRtpTcp;
    public int portBindingRetryCount;
    public long requestedSeekPositionUs = C.TIME_UNSET;
    public long pendingSeekPositionUs = C.TIME_UNSET;

    /** The period's prepare listener. */
    public interface PrepareCallback {
        void onPrepared(RtspMediaPeriod period);
    }

    /** Holds the source listener that receives timeline updates. */
    public static class ListenerHolder {
        public Object listener;
    }

    public boolean isSeekPending() {
        return requestedSeekPositionUs != C.TIME_UNSET;
    }

    /**
     * The smallest buffered position over the selected tracks' sample queues; Long.MIN_VALUE
     * (end of source) when none is selected, and the pending seek position during a seek.
     */
    public long getBufferedPositionUs() {
        if (isSeekPending()) {
            return pendingSeekPositionUs;
        }
        long bufferedPositionUs = Long.MAX_VALUE;
        boolean any = false;
        for (TrackHandler wrapper : loaderWrappers) {
            if (!wrapper.canceled && selectedLoadInfos.contains(wrapper.loadInfo)) {
                bufferedPositionUs = Math.min(bufferedPositionUs, wrapper.sampleQueue.getLargestQueuedTimestampUs());
                any = true;
            }
        }
        return any && bufferedPositionUs != Long.MIN_VALUE ? bufferedPositionUs : Long.MIN_VALUE;
    }
}
