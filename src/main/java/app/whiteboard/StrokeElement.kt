package app.whiteboard

/**
 * points is a flat list of floats.
 */
data class StrokeElement(
    override val id: String,
    val step: Int,
    val points: List<Float>,
    val color: Int,
    val strokeWidth: Float,
    val alpha: Float,
    val highlighter: Boolean
) : BoardItem {
    /**
     * getType returns step, and isSelected is always false.
     */
    override fun getType() = step
    override fun isSelected() = false
}
