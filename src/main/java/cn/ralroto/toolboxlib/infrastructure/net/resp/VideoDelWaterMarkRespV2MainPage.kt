/*
 * Holds an author's main page (name, avatar, signature and a list of MainPageVideoInfo) and
 * parcels it by hand. The list is written as a count followed by each item's own writeToParcel
 * output. createFromParcel reads the count, then rebuilds that many items through
 * MainPageVideoInfo.CREATOR, so both sides must keep the same order.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoDelWaterMarkRespV2MainPage(
    val author: String,
    val avatar: String,
    val sign:String,
    val videolist:List<MainPageVideoInfo>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(avatar)
        dest.writeString(sign)
        // The count comes first so the reader knows how many items follow; an empty list writes
        // only 0.
        dest.writeInt(videolist.size)
        videolist.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    class Creator : Parcelable.Creator<VideoDelWaterMarkRespV2MainPage> {
        override fun createFromParcel(parcel: Parcel): VideoDelWaterMarkRespV2MainPage {
            val author = parcel.readString()!!
            val avatar = parcel.readString()!!
            val sign = parcel.readString()!!
            val videolistSize = parcel.readInt()
            // Capacity is preset to the count read; with a count of 0, repeat adds nothing and the
            // list stays empty.
            val videolist = ArrayList<MainPageVideoInfo>(videolistSize)
            repeat(videolistSize){
                videolist.add(
                    MainPageVideoInfo.CREATOR.createFromParcel(parcel)
                )
            }
            return VideoDelWaterMarkRespV2MainPage(
               author,
                avatar,
                sign,
                videolist
            )
        }

        override fun newArray(size: Int): Array<VideoDelWaterMarkRespV2MainPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDelWaterMarkRespV2MainPage> = Creator()
    }
}
