package stream

// A live stream source that is told the offset between the device clock and the server's, then reprocesses its manifest.
interface StreamSource {
    var elapsedOffsetMs: Long

    fun process(scheduleRefresh: Boolean)
}
