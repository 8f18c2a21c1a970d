package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * Style of the picker's bottom bar (preview, editor and original buttons, selection count, complete button).
 * writeToParcel writes the fields in the order ParcelableFactory(10) reads them back.
 */
public class PreviewBarStyle implements Parcelable {
    public static final Parcelable.Creator<PreviewBarStyle> CREATOR = (Parcelable.Creator) new ParcelableFactory(10);

    public int backgroundColor;
    public int height;
    public int previewTextSize;
    public String previewText;
    public int previewTextColor;
    public int previewSelectedTextColor;
    public String selectedPreviewText;
    public int editorTextColor;
    public String editorText;
    public int editorTextSize;
    public int originalTextColor;
    public int originalTextSize;
    public String originalText;
    public int originalDrawableResId;
    public int countTextColor;
    public int countTextSize;
    public int countBackgroundResId;
    public int completeTextColor;
    public boolean showCountTips;

    public PreviewBarStyle(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.height);
        dest.writeInt(this.previewTextSize);
        dest.writeString(this.previewText);
        dest.writeInt(this.previewTextColor);
        dest.writeInt(this.previewSelectedTextColor);
        dest.writeString(this.selectedPreviewText);
        dest.writeInt(this.editorTextColor);
        dest.writeString(this.editorText);
        dest.writeInt(this.editorTextSize);
        dest.writeInt(this.originalTextColor);
        dest.writeInt(this.originalTextSize);
        dest.writeString(this.originalText);
        dest.writeInt(this.originalDrawableResId);
        dest.writeInt(this.countTextColor);
        dest.writeInt(this.countTextSize);
        dest.writeInt(this.countBackgroundResId);
        dest.writeInt(this.completeTextColor);
        dest.writeByte((byte) (this.showCountTips ? 1 : 0));
    }
}
