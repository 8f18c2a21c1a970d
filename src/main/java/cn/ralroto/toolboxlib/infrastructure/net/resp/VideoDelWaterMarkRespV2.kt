/*
 * Carries one watermark-removal result (audio, cover and video URLs, a picture flag with its
 * picture list, and a title) and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and Android finds the static
 * CREATOR field to rebuild instances.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoDelWaterMarkRespV2(
    val audio: String,
    val cover_url: String,
    val video_url: String,
    val isPic:Boolean,
    val pics:List<String>,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audio)
        dest.writeString(cover_url)
        dest.writeString(video_url)
        // The flag is stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isPic) 1 else 0)
        dest.writeStringList(pics)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<VideoDelWaterMarkRespV2> {
        override fun createFromParcel(parcel: Parcel): VideoDelWaterMarkRespV2 {
            // Reads fields in the order they were written; each !! throws if the parcel holds null
            // at that point.
            return VideoDelWaterMarkRespV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoDelWaterMarkRespV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDelWaterMarkRespV2> = Creator()
    }
}
