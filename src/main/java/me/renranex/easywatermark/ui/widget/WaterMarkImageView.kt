package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageInfo
import me.renranex.easywatermark.data.model.WaterMark
import me.renranex.easywatermark.ui.drawWaterMarkOn

/** Shows the picture being marked, with where it came from and what is on screen, and the watermark over it as it will be saved. */
class WaterMarkImageView(context: Context) : AppCompatImageView(context) {

    var imageInfo: ImageInfo = ImageInfo(Uri.EMPTY)

    var sourceUri: Uri = Uri.EMPTY

    var displayUri: Uri = Uri.EMPTY

    var waterMark: WaterMark? = null
        set(value) {
            field = value
            invalidate()
        }

    // Drawn in the picture's own pixels (through the image matrix), as the saved picture is.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mark = waterMark ?: return
        val picture = drawable ?: return
        val innerWidth = width - paddingLeft - paddingRight
        val innerHeight = height - paddingTop - paddingBottom
        if (innerWidth <= 0 || innerHeight <= 0) return
        val w = picture.intrinsicWidth
        val h = picture.intrinsicHeight
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        canvas.clipRect(0, 0, w, h)
        drawWaterMarkOn(canvas, w, h, imageInfo, mark, maxOf(w.toFloat() / innerWidth, h.toFloat() / innerHeight))
        canvas.restore()
    }
}
