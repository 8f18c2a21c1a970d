// Stands in for the parcelable that ParcelableFactory(27) restores; no other file names it, so its fields are unknown and it carries none.
package app.table;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

/**
 * writeToParcel writes nothing, matching ParcelableFactory(27), which reads nothing past this constructor.
 */
public class TableSelectAction implements Parcelable {
    public static final Parcelable.Creator<TableSelectAction> CREATOR = (Parcelable.Creator) new ParcelableFactory(27);

    public TableSelectAction(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
