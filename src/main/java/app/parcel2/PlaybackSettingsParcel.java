package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * The write order in writeToParcel is the wire format. Any reader must take the fields back in
 * exactly that order and with the same types.
 */
public final class PlaybackSettingsParcel implements Parcelable {

    public int sampleRate;
    public int channelCount;
    public boolean enabled = false;

    public boolean audioOnly;
    public boolean loop;

    public boolean shuffle;

    public int bitrate;
    public int frameRate;

    public String label;
    public int width;
    public int height;
    public int rotation;
    public int quality;
    public boolean paused;
    public boolean ended;

    public int timeoutMs;
    public String title;
    public int startPosition;
    public int endPosition;

    public int lengthMs;

    public String tag;
    public int orientation;
    public int scale;

    public int offsetX;
    public int offsetY;

    public boolean fullscreen;
    public int leftMargin;

    public int rightMargin;

    public int topMargin;
    public int[] marginTable;
    public int bottomMargin;

    public int padding;
    public int spacing;
    public int[] sizes;
    public int level;

    public int stage;
    public int step;

    public String caption;
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public int countE;

    public int[] weights;

    public int index;
    public int[] ordinals;

    public int mode;
    public int flags;

    public int extra;

    public PlaybackSettingsParcel() {
    }

    // Leaves every field at its default; the argument is ignored.
    public PlaybackSettingsParcel(int ignored) {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write shifts every later field for the reader.
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.channelCount);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.audioOnly ? 1 : 0));
        dest.writeByte((byte) (this.loop ? 1 : 0));
        dest.writeByte((byte) (this.shuffle ? 1 : 0));
        dest.writeInt(this.bitrate);
        dest.writeInt(this.frameRate);
        // Strings may be null; Parcel records null distinctly from empty.
        dest.writeString(this.label);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.rotation);
        dest.writeInt(this.quality);
        dest.writeByte((byte) (this.paused ? 1 : 0));
        dest.writeByte((byte) (this.ended ? 1 : 0));
        dest.writeInt(this.timeoutMs);
        dest.writeString(this.title);
        dest.writeInt(this.startPosition);
        dest.writeInt(this.endPosition);
        dest.writeInt(this.lengthMs);
        dest.writeString(this.tag);
        dest.writeInt(this.orientation);
        dest.writeInt(this.scale);
        dest.writeInt(this.offsetX);
        dest.writeInt(this.offsetY);
        dest.writeByte((byte) (this.fullscreen ? 1 : 0));
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeInt(this.topMargin);
        // A null array is written as length -1, so the reader gets null back rather than an empty
        // array.
        dest.writeIntArray(this.marginTable);
        dest.writeInt(this.bottomMargin);
        dest.writeInt(this.padding);
        dest.writeInt(this.spacing);
        dest.writeIntArray(this.sizes);
        dest.writeInt(this.level);
        dest.writeInt(this.stage);
        dest.writeInt(this.step);
        dest.writeString(this.caption);
        dest.writeInt(this.countA);
        dest.writeInt(this.countB);
        dest.writeInt(this.countC);
        dest.writeInt(this.countD);
        dest.writeInt(this.countE);
        dest.writeIntArray(this.weights);
        dest.writeInt(this.index);
        dest.writeIntArray(this.ordinals);
        dest.writeInt(this.mode);
        // The field must stay qualified with this, because the parameter named flags shadows it.
        dest.writeInt(this.flags);
        dest.writeInt(this.extra);
    }

    public static final Parcelable.Creator<PlaybackSettingsParcel> CREATOR =new ParcelableFactory(12);
}
