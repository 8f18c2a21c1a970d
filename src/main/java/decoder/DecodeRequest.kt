package decoder

import java.nio.ByteBuffer

// Encoded image bytes to decode, with request flags.
class DecodeRequest(@JvmField val data: ByteBuffer, @JvmField val flags: Int) {
    fun hasFlag(flag: Int): Boolean = flags and flag != 0
}
