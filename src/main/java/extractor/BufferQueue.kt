package extractor

import java.util.ArrayDeque

/** The extractor's pool of free output buffers: a released buffer is added back here. */
class BufferQueue {
    @JvmField
    val availableBuffers = ArrayDeque<BufferHolder>()
}
