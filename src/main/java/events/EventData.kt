package events

/** One playback event to hand to a listener. */
class EventData(@JvmField val type: Int, @JvmField val value: Any?)
