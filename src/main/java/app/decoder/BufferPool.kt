package app.decoder

/**
 * A decoder whose work runs on its own thread (FlashTaskThread mode 3): each decode() call handles
 * one queued input buffer, and false means the decoder was released and the thread may end.
 */
interface BufferPool {
    @Throws(InterruptedException::class)
    fun decode(): Boolean
}
