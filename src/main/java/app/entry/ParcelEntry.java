// Stands in for the parcelable that ParcelableFactory(23) restores; no other file names it, so its fields are unknown and it carries none.
package app.entry;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * writeToParcel writes nothing, matching ParcelableFactory(23), which reads nothing past this constructor.
 */
public class ParcelEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelEntry> CREATOR = (Parcelable.Creator) new ParcelableFactory(23);

    public ParcelEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
