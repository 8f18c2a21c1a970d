package tracking

/** Counts what it is told to track. */
class Tracker {
    @JvmField
    var count = 0
}
