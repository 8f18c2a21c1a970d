package blur

/**
 * Options of one blur: the radius in pixels (25 until a caller sets it). The constructor's number
 * is the role tag the callers pass (2 for a blur setting).
 */
class BlurConfig(val kind: Int) {
    @JvmField
    var radius: Int = 25
}
