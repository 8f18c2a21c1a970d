/*
 * Immutable Parcelable holding a label, a width and a height, written and read in that order.
 */
package ruler.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

public final class LabeledScale
implements Parcelable {

	public final String label;
	public final float width;
	public final float height;
	/**
	 * The creator comes from a shared factory selected by code 14. It is cast through a wildcard,
	 * so the compiler cannot check that it builds LabeledScale objects.
	 */
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<LabeledScale> CREATOR = (Parcelable.Creator<LabeledScale>) (Parcelable.Creator<?>) new ParcelableFactory(14);


	public LabeledScale(String label,
			float width,
			float height) {
		this.label = label;
		this.width = width;
		this.height = height;
	}


	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel data carries no field names, so this order must match the Parcel constructor
		// exactly.
		dest.writeString(label);
		dest.writeFloat(width);
		dest.writeFloat(height);
	}
	
	
	/**
	 * Reads the fields back in writeToParcel order; label comes back null if null was written.
	 */
	public LabeledScale(Parcel source) {
		this.label = source.readString();
		this.width = source.readFloat();
		this.height = source.readFloat();
	}

}
