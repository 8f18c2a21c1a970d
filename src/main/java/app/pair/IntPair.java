package app.pair;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * A pair of ints.
 * writeToParcel writes the fields in the order ParcelableFactory(24) reads them back.
 */
public class IntPair implements Parcelable {
    public static final Parcelable.Creator<IntPair> CREATOR = (Parcelable.Creator) new ParcelableFactory(24);

    public int first;
    public int second;

    public IntPair() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
    }
}
