// Stands in for the parcelable that ParcelableFactory(22) restores; no other file names it, so its fields are unknown and it carries none.
package app.items;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * writeToParcel writes nothing, matching ParcelableFactory(22), which reads nothing past this constructor.
 */
public class ItemSnapshot implements Parcelable {
    public static final Parcelable.Creator<ItemSnapshot> CREATOR = (Parcelable.Creator) new ParcelableFactory(22);

    public ItemSnapshot(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
