package tools.picture_pixel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The pixelate job of the pixel-art screen, on its own thread: the image in sourceFile is redrawn
 * in squares of blockSize pixels (each the colour of its top-left pixel), written to outputFile,
 * and the encoded bytes go to handler as message 1. mode picks the format (1: PNG).
 */
class PixelateThread : Thread() {
    @JvmField
    var blockSize: Int = 10

    @JvmField
    var mode: Int = 1

    @JvmField
    var handler: Handler? = null

    @JvmField
    var sourceFile: File? = null

    @JvmField
    var outputFile: File? = null

    override fun run() {
        val source = BitmapFactory.decodeFile(sourceFile!!.absolutePath) ?: return
        val block = if (blockSize < 1) 1 else blockSize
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
        out.compress(if (mode == 1) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, bytes)
        outputFile!!.writeBytes(bytes.toByteArray())
        handler?.obtainMessage(1, bytes.toByteArray())?.sendToTarget()
    }
}
