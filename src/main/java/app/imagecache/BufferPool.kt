package app.imagecache

import java.util.ArrayDeque

/**
 * A decoder that runs on its own thread (FlashTaskThread mode 3) over a fixed pool of buffers:
 * queued inputs wait in pendingInputs, free buffers sit in availableBuffers[0 until
 * availableCount], and every change happens under lock, which is notified when work can go on.
 * Each decode() call handles one queued input; false means the decoder was released.
 */
abstract class BufferPool(bufferCount: Int) {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingInputs = ArrayDeque<PooledBuffer>()

    @JvmField
    val availableBuffers = arrayOfNulls<PooledBuffer>(bufferCount)

    @JvmField
    var availableCount = 0

    @Throws(InterruptedException::class)
    abstract fun decode(): Boolean
}
