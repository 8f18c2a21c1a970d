package codec

import java.io.ByteArrayInputStream

/** The header of a .7media file from its first bytes (the header fits in the first 64 KiB). */
object BytesCodec {
    @JvmStatic
    fun parse(bytes: ByteArray): EncryptedFileCodec.Reader = EncryptedFileCodec.parse(ByteArrayInputStream(bytes))
}
