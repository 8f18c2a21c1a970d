package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * Style of the picker's title bar.
 * writeToParcel writes the fields in the order ParcelableFactory(13) reads them back.
 */
public class TitleBarStyle implements Parcelable {
    public static final Parcelable.Creator<TitleBarStyle> CREATOR = (Parcelable.Creator) new ParcelableFactory(13);

    public boolean hideTitleBar;
    public int titleBackgroundColor;
    public int titleDrawableRightResId;
    public String titleText;
    public int titleTextSize;
    public int titleTextColor;
    public int titleBarHeight;
    public int albumBackgroundResId;
    public int backResId;
    public int previewBackResId;
    public boolean hideCancelButton;
    public int cancelBackgroundResId;
    public int previewDeleteResId;
    public boolean alignTitleLeft;
    public int cancelTextSize;
    public String cancelText;
    public int cancelTextColor;
    public int titleBarLineColor;
    public int previewTitleBackgroundColor;
    public boolean showTitleBarLine;

    public TitleBarStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.hideTitleBar ? 1 : 0));
        dest.writeInt(this.titleBackgroundColor);
        dest.writeInt(this.titleDrawableRightResId);
        dest.writeString(this.titleText);
        dest.writeInt(this.titleTextSize);
        dest.writeInt(this.titleTextColor);
        dest.writeInt(this.titleBarHeight);
        dest.writeInt(this.albumBackgroundResId);
        dest.writeInt(this.backResId);
        dest.writeInt(this.previewBackResId);
        dest.writeByte((byte) (this.hideCancelButton ? 1 : 0));
        dest.writeInt(this.cancelBackgroundResId);
        dest.writeInt(this.previewDeleteResId);
        dest.writeByte((byte) (this.alignTitleLeft ? 1 : 0));
        dest.writeInt(this.cancelTextSize);
        dest.writeString(this.cancelText);
        dest.writeInt(this.cancelTextColor);
        dest.writeInt(this.titleBarLineColor);
        dest.writeInt(this.previewTitleBackgroundColor);
        dest.writeByte((byte) (this.showTitleBarLine ? 1 : 0));
    }
}
