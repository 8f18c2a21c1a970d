package config

/**
 * The ruler's measures, shared by its surface, slider and calibration: the surface's size in px
 * (length across, height down), which side reads zero, the unit ("cm" or "inch") and the pixels
 * per millimetre and per 1/32 inch (from the display until calibrated).
 */
object RulerConfig {
    @JvmField var length = 0f
    @JvmField var height = 0f
    /** The length the panel's slide steps are measured by. */
    @JvmField var baseLength = 0f
    @JvmField var direction = "ruler_direction_right"
    @JvmField var unit = "cm"
    @JvmField var pxPerMm = 0f
    @JvmField var mmScale = 1f
    @JvmField var pxPerThirtySecondInch = 0f
    @JvmField var thirtySecondInchScale = 1f

    val instance: RulerConfig get() = this
    /** Grid steps: one millimetre, or one 1/32 inch. */
    val cmStep: Float get() = pxPerMm
    val inchStep: Float get() = pxPerThirtySecondInch
    val inchDivision: Float get() = pxPerThirtySecondInch
}
