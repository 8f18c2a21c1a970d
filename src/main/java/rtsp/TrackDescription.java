package rtsp;

import android.net.Uri;

/** A track announced by the RTSP session description, addressed by its control URI. */
public class TrackDescription {

    public final Uri uri;

    public TrackDescription(Uri uri) {
        this.uri = uri;
    }
}
