package app.imagecache

/** A buffer a decoder hands out and takes back: its flags and its data, both cleared on return. */
open class PooledBuffer {
    @JvmField
    var flags: Int = 0

    @JvmField
    var data: java.nio.ByteBuffer? = null
}
