package presentation

/** Index arithmetic of the whiteboard presentation's scene/step walk. */
object PresentationStepModel {
    /** [index] held to 0..[lastIndex]; an empty list (lastIndex -1) gives 0. */
    fun clampIndex(index: Int, lastIndex: Int): Int = index.coerceIn(0, lastIndex.coerceAtLeast(0))

    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
