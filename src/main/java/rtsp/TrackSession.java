package rtsp;

/** The load of one RTSP track: the described track and the loadable reading it. */
public class TrackSession {

    public final TrackDescription mediaTrack;
    public final TrackLoadable loadable;

    public TrackSession(TrackDescription mediaTrack, int trackId) {
        this.mediaTrack = mediaTrack;
        this.loadable = new TrackLoadable(trackId, mediaTrack);
    }
}
