package app.stream

/** The range a position index hands back for a position: first and last position, in us. */
class StreamRange(@JvmField val startUs: Long, @JvmField val endUs: Long)
