package download

import message.ViewModelSortLambda

/**
 * A download task that is running: origin is the task as the caller built it, lock guards its
 * state and handler takes the progress messages meant for it.
 */
class RunningTask(@JvmField val origin: Origin, @JvmField val handler: Handler) {
    @JvmField
    val lock = Any()

    class Origin(@JvmField val messenger: Any?)

    /** Each update answers whether it consumed the message. */
    interface Handler {
        val source: Any
        fun updateMoreLikelyCompleted(message: ViewModelSortLambda): Boolean
        fun updateKeepFlow(message: ViewModelSortLambda): Boolean
        fun updateKeepAhead(message: ViewModelSortLambda): Boolean
    }
}
