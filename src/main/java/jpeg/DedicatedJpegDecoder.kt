package jpeg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

/** Decodes a JPEG from a stream into a bitmap (null when the bytes are not an image). */
object DedicatedJpegDecoder {
    @JvmStatic
    fun decode(input: InputStream): Bitmap? = BitmapFactory.decodeStream(input)
}
