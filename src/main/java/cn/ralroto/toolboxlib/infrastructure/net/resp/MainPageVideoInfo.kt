/*
 * Immutable record of three strings that can travel in a Parcel; writeToParcel writes desc, img
 * and videourl in that order and createFromParcel reads them back in the same order, so the two
 * must change together.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MainPageVideoInfo(
    val desc: String,
    val img: String,
    val videourl: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MainPageVideoInfo> {
        override fun createFromParcel(parcel: Parcel): MainPageVideoInfo {
            // Each !! throws if a null string was read.
            return MainPageVideoInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainPageVideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(img)
        dest.writeString(videourl)
    }
}
