package protocol

/** Transforms bytes in place: transform handles data[offset until offset + length] and returns the count handled. */
interface ProtocolCodec {
    fun transform(data: ByteArray?, offset: Int, length: Int): Int
    fun reset()
}
