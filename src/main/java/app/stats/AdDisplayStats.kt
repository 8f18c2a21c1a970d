package app.stats

/** Interstitial display bookkeeping: when one was last shown or closed, and how many were shown. */
object AdDisplayStats {
    @JvmField
    var lastShownTime: Long = 0L

    @JvmField
    var shownCount: Int = 0
}
