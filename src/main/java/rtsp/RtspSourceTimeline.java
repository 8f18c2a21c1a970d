package rtsp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

/** The RTSP source's timeline fields; updateTimeline turns them into a single-period timeline. */
public class RtspSourceTimeline {

    public long timelineDurationUs = C.TIME_UNSET;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;
    public boolean timelineIsPlaceholder = true;
    public Timeline timeline;

    public void updateTimeline() {
        timeline = new SinglePeriodTimeline(timelineDurationUs, timelineIsSeekable, false, timelineIsLive, null,
                com.google.android.exoplayer2.MediaItem.EMPTY);
    }
}
