package reader

import java.io.IOException

/**
 * Random-access byte source: reads a run of bytes at the current position and moves that position.
 */
interface ReadCallback {
    /** Fills [buffer] with exactly [length] bytes and returns the count read. */
    @Throws(IOException::class)
    fun readBytes(length: Int, buffer: ByteArray): Int

    @Throws(IOException::class)
    fun seekTo(position: Long)
}
