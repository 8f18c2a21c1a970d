/*
 * Pairs a bitmap with its extras map as one cache entry; equals and hashCode both cover the bitmap
 * and the extras.
 */
package app.imagecache

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CacheValue) {
            return bitmap == other.bitmap && extras == other.extras
        }

        return false
    }

    override fun hashCode(): Int = 31 * bitmap.hashCode() + extras.hashCode()

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
