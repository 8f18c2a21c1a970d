package com.tencent.bugly.proguard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The pixelate job of the pixel-art screen, on its own thread: the image in e is redrawn in
 * squares of b pixels (each the colour of its top-left pixel), written to f, and the encoded
 * bytes go to handler d as message 1. c is the mode (1: PNG).
 */
class g0 : Thread() {
    @JvmField
    var b: Int = 10

    @JvmField
    var c: Int = 1

    @JvmField
    var d: Handler? = null

    @JvmField
    var e: File? = null

    @JvmField
    var f: File? = null

    override fun run() {
        val source = BitmapFactory.decodeFile(e!!.absolutePath) ?: return
        val block = if (b < 1) 1 else b
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint()
        var y = 0
        while (y < source.height) {
            var x = 0
            while (x < source.width) {
                paint.color = source.getPixel(x, y)
                canvas.drawRect(x.toFloat(), y.toFloat(), (x + block).toFloat(), (y + block).toFloat(), paint)
                x += block
            }
            y += block
        }
        val bytes = ByteArrayOutputStream()
        out.compress(if (c == 1) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, bytes)
        f!!.writeBytes(bytes.toByteArray())
        d?.obtainMessage(1, bytes.toByteArray())?.sendToTarget()
    }
}
