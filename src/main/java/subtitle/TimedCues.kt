package subtitle

/** A subtitle track: the cues in effect at a time and the times at which they change. */
interface TimedCues {
    fun getCues(timeUs: Long): List<Any?>
    fun getEventTime(index: Int): Long
    fun getEventTimeCount(): Int
    fun getNextEventTimeIndex(timeUs: Long): Int
}
