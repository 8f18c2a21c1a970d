// Stands in for the parcelable that ParcelableFactory(7) restores; no other file names it, so its fields are unknown and it carries none.
package app.listener;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * writeToParcel writes nothing, matching ParcelableFactory(7), which reads nothing past this constructor.
 */
public class ListenerState implements Parcelable {
    public static final Parcelable.Creator<ListenerState> CREATOR = (Parcelable.Creator) new ParcelableFactory(7);

    public ListenerState(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
