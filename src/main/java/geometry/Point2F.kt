package geometry

/** A point in view coordinates (pixels). */
data class Point2F(@JvmField var x: Float, @JvmField var y: Float) {
    /** The origin; the whiteboard's Java code sets x and y afterwards. */
    constructor() : this(0f, 0f)
}
