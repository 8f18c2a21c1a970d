package streams

import java.io.InputStream
import java.io.OutputStream

object StreamUtil {
    /** Copies [input] to its end into [output]; the byte count. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
