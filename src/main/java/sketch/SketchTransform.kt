package sketch

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that turns a picture into a pencil sketch: greyscale, an inverted and
 * box-blurred copy, and a colour-dodge blend of the two.
 */
class SketchTransform(private val radius: Int = 6) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val px = IntArray(w * h)
        toTransform.getPixels(px, 0, w, 0, 0, w, h)
        val grey = IntArray(px.size) {
            val c = px[it]
            ((c shr 16 and 0xFF) * 299 + (c shr 8 and 0xFF) * 587 + (c and 0xFF) * 114) / 1000
        }
        val blurred = boxBlur(IntArray(grey.size) { 255 - grey[it] }, w, h)
        val out = pool.get(w, h, Bitmap.Config.ARGB_8888)
        for (i in px.indices) {
            val b = grey[i]
            val a = blurred[i]
            val v = if (a >= 255) 255 else minOf(255, (b shl 8) / (255 - a))
            px[i] = -0x1000000 or (v shl 16) or (v shl 8) or v
        }
        out.setPixels(px, 0, w, 0, 0, w, h)
        return out
    }

    /** Horizontal then vertical running-sum blur of one channel. */
    private fun boxBlur(src: IntArray, w: Int, h: Int): IntArray {
        val tmp = IntArray(src.size)
        val out = IntArray(src.size)
        for (y in 0 until h) {
            for (x in 0 until w) {
                var sum = 0
                var n = 0
                for (k in maxOf(0, x - radius)..minOf(w - 1, x + radius)) {
                    sum += src[y * w + k]; n++
                }
                tmp[y * w + x] = sum / n
            }
        }
        for (x in 0 until w) {
            for (y in 0 until h) {
                var sum = 0
                var n = 0
                for (k in maxOf(0, y - radius)..minOf(h - 1, y + radius)) {
                    sum += tmp[k * w + x]; n++
                }
                out[y * w + x] = sum / n
            }
        }
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("sketch.SketchTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is SketchTransform && other.radius == radius

    override fun hashCode() = "sketch.SketchTransform".hashCode() * 31 + radius
}
