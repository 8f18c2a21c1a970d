package app.style;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * Window animations of the picker and of its preview.
 * writeToParcel writes the fields in the order ParcelableFactory(11) reads them back.
 */
public class PlaybackItem implements Parcelable {
    public static final Parcelable.Creator<PlaybackItem> CREATOR = (Parcelable.Creator) new ParcelableFactory(11);

    public int enterAnimation;
    public int exitAnimation;
    public int previewEnterAnimation;
    public int previewExitAnimation;

    public PlaybackItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.enterAnimation);
        dest.writeInt(this.exitAnimation);
        dest.writeInt(this.previewEnterAnimation);
        dest.writeInt(this.previewExitAnimation);
    }
}
