package tasks

/**
 * Iterator over the chunks of a media segment list (app.util3.AppUtils is the empty one): next()
 * moves to the following chunk, and the getters give the current chunk's start and end times.
 */
interface TaskListener {
    fun next(): Boolean

    fun getChunkStartTimeUs(): Long

    fun getChunkEndTimeUs(): Long
}
