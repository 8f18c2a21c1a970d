package imaging

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * Weighs red 0.3, green 0.59 and blue 0.11, so white stays 255 and pure red becomes 76. The
     * result is a new opaque ARGB_8888 bitmap; source alpha is ignored.
     */
    @JvmStatic
    fun toGrayscale(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val color = pixels[i]
            val gray = ((color and 0xFF) * 0.11 + ((color shr 8) and 0xFF) * 0.59 + ((color shr 16) and 0xFF) * 0.3).toInt()
            pixels[i] = -0x1000000 or (gray shl 16) or (gray shl 8) or gray
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }
}
