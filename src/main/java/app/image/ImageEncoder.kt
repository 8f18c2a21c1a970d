package app.image

import android.content.Context
import android.util.Base64
import java.io.File

// Reads a picture file and encodes it as Base64 for the recognition services.
object ImageEncoder {

    @JvmStatic
    fun readImage(context: Context, path: String): ByteArray = File(path).readBytes()

    @JvmStatic
    fun encodeBase64(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
