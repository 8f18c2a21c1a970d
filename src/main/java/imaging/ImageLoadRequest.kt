package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import watermarks.WatermarkConfig
import kotlin.math.hypot

/**
 * Draws a text watermark over a copy of a bitmap: once in the middle, or tiled over the whole image
 * when tileMode is set, turned by the config's rotation.
 */
class ImageLoadRequest private constructor(val context: Context, val source: Bitmap?) {
    var tileMode = false
    var watermarkConfig: WatermarkConfig? = null

    fun build(): Result {
        val out = source!!.copy(Bitmap.Config.ARGB_8888, true)
        val config = watermarkConfig!!
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = config.textColor
            alpha = config.alpha
            // The size is taken as dp on a 360dp-wide screen, so it keeps its share of the image.
            textSize = config.textSize * out.width / 360f
        }
        val lines = config.text.split("\n")
        val lineHeight = paint.fontSpacing
        val blockWidth = lines.maxOf { paint.measureText(it) }.coerceAtLeast(1f)
        val blockHeight = (lineHeight * lines.size).coerceAtLeast(1f)
        val canvas = Canvas(out)
        canvas.rotate(config.position.rotation.toFloat(), out.width / 2f, out.height / 2f)
        if (tileMode) {
            // Tiles cover the image's diagonal so that no corner stays empty after the rotation.
            val reach = hypot(out.width.toFloat(), out.height.toFloat())
            var y = (out.height - reach) / 2
            while (y < (out.height + reach) / 2) {
                var x = (out.width - reach) / 2
                while (x < (out.width + reach) / 2) {
                    drawBlock(canvas, paint, lines, x, y, lineHeight)
                    x += blockWidth + lineHeight
                }
                y += blockHeight
            }
        } else {
            drawBlock(canvas, paint, lines, (out.width - blockWidth) / 2, (out.height - blockHeight) / 2, lineHeight)
        }
        return Result(out)
    }

    private fun drawBlock(canvas: Canvas, paint: Paint, lines: List<String>, x: Float, y: Float, lineHeight: Float) {
        lines.forEachIndexed { i, line -> canvas.drawText(line, x, y + lineHeight * (i + 1) - paint.descent(), paint) }
    }

    /** The watermarked bitmap. */
    class Result(val bitmap: Bitmap) {
        fun showIn(view: ImageView) {
            view.setImageBitmap(bitmap)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, source: Bitmap?) = ImageLoadRequest(context, source)
    }
}
