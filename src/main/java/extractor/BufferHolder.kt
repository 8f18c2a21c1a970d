package extractor

import app.imagecache.PooledBuffer

/** An output buffer of the extractor's decode queue; it goes back to [BufferQueue] when released. */
open class BufferHolder : PooledBuffer()
