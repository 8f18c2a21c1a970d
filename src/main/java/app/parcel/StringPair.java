/*
 * Parcelable pair of two nullable strings, written first then second, so CREATOR must read them
 * back in that order. The no-argument constructor leaves both strings null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

public final class StringPair implements Parcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = (Parcelable.Creator) new ParcelableFactory(9);
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    public StringPair() {}
}
