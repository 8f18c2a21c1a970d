package timeline

/**
 * A row of the timeline list: a year header or an event. Sealed, so the adapter's when needs no
 * else branch.
 */
sealed class TimelineRow
