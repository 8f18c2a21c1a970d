// Stands in for the parcelable that ParcelableFactory(6) restores; no other file names it, so its fields are unknown and it carries none.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * writeToParcel writes nothing, matching ParcelableFactory(6), which reads nothing past this constructor.
 */
public class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = (Parcelable.Creator) new ParcelableFactory(6);

    public ParcelRecord(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
