package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.tool.ParcelableFactory;

/**
 * Saved state of a slider view: its range, value and mode.
 * writeToParcel writes the fields in the order ParcelableFactory(19) reads them back.
 */
public class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = (Parcelable.Creator) new ParcelableFactory(19);

    public float startValue;
    public float endValue;
    public float value;
    public int mode;
    public float minValue;
    public float maxValue;

    /** Reads the parent state; ParcelableFactory reads the fields that follow. */
    public ViewSavedState(Parcel source) {
        super(source);
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.startValue);
        dest.writeFloat(this.endValue);
        dest.writeFloat(this.value);
        dest.writeInt(this.mode);
        dest.writeFloat(this.minValue);
        dest.writeFloat(this.maxValue);
    }
}
