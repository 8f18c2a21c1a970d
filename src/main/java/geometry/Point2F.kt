package geometry

/** A point in view coordinates (pixels). */
data class Point2F(var x: Float, var y: Float)
