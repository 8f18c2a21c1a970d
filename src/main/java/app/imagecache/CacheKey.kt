/*
 * Identifies a cached image by a string key plus an extras map; two keys match only when both
 * parts are equal, and hashCode uses the same two parts. writeToParcel flattens a key into a
 * Parcel, and CREATOR rebuilds keys from one.
 */
package app.imagecache

import android.os.Parcel
import android.os.Parcelable
import app.tool.ParcelableFactory

class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CacheKey) {
            // Map equality ignores entry order, so extras {a=1, b=2} and {b=2, a=1} give equal
            // keys.
            return key == other.key && extras == other.extras
        }

        return false
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        val map = extras
        // The layout is the key, then the entry count, then a key and value for each entry;
        // anything that reads the parcel back must consume it in exactly this order.
        parcel.writeInt(map.size)
        for (entry in map.entries) {
            val entryKey = entry.key
            val entryValue = entry.value
            parcel.writeString(entryKey)
            parcel.writeString(entryValue)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Deprecated("")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelableFactory(16) as Parcelable.Creator<CacheKey>
    }
}
