package app.imaging

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import work.ralroto.common.R
import work.ralroto.common.utils.PixelOp

/**
 * Bitmap steps of the picture-hide tool (FlashTaskThread mode 4): the surface picture is lightened
 * into the upper half of the tone range and the hidden one darkened into the lower half before
 * they are merged.
 */
object ApplicationAccessor {
    @JvmStatic
    fun isValidBitmap(bitmap: Bitmap?): Boolean =
        bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0

    /** A mutable copy of bitmap scaled to width × height. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true)

    /** Hands every pixel of bitmap, row by row, to op with its coordinates and channels. */
    @JvmStatic
    fun forEachPixel(bitmap: Bitmap, op: PixelOp) {
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                op.apply(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel))
            }
        }
    }

    /**
     * Halves every channel in place; lighten adds 128, so the picture lands in 128..255 instead of
     * 0..127. Alpha is kept.
     */
    @JvmStatic
    fun adjustBrightness(bitmap: Bitmap, lighten: Boolean) {
        val offset = if (lighten) 128 else 0
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val p = pixels[i]
            pixels[i] = Color.argb(Color.alpha(p), offset + Color.red(p) / 2, offset + Color.green(p) / 2, offset + Color.blue(p) / 2)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    /** Shows the progress (0..1) as a percentage in the open loading dialog's title. */
    @JvmStatic
    fun reportProgress(activity: Activity, progress: Float) {
        activity.runOnUiThread {
            AppUtils.loadingDialog?.findViewById<TextView>(R.id.tvLoadingTitle)?.apply {
                text = "${(progress * 100).toInt()}%"
                visibility = View.VISIBLE
            }
        }
    }
}
