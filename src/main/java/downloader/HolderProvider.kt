package downloader

import app.dispatch5.TypedHolder

/** Holds the running serial queues' handlers, by queue id (a kind-12 holder: a SparseArray). */
class HolderProvider {
    val holder = TypedHolder(12)

    companion object {
        @JvmField
        val instance = HolderProvider()
    }
}
