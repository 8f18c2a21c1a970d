/*
 * Holds one control code and its URL as a parcelable parse item, which CREATOR rebuilds from a
 * Parcel.
 */
package calbelia;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.EntryCreator;
import parse.ParseItem;

public final class ControlUrl implements ParseItem {
	public static final Parcelable.Creator<ControlUrl> CREATOR = new EntryCreator(10);
	public final int controlCode;
	public final String url;

	public ControlUrl(int controlCode, String url) {
		this.controlCode = controlCode;
		this.url = url;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String toString() {
		String str = this.url;
		StringBuilder sb = new StringBuilder("Ait(controlCode=");
		sb.append(controlCode);
		sb.append(",url=");
		sb.append(str);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The URL is written first and then the control code, and anything reading this parcel
		// must read them in that same order.
		parcel.writeString(this.url);
		parcel.writeInt(this.controlCode);
	}
}
