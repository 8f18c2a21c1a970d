package codec

/** Receives length bytes of a stream from offset and tells how many of them it consumed. */
interface ProtocolCodec {
    fun consume(bytes: ByteArray, offset: Int, length: Int): Int
}
