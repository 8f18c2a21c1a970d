package app.whiteboard

/**
 * points is a flat list of floats.
 */
data class StrokeElement(
    private val id: String,
    val step: Int,
    val points: List<Float>,
    val color: Int,
    val strokeWidth: Float,
    val alpha: Float,
    val highlighter: Boolean
) : BoardItem {
    /**
     * getId returns id (BoardItem is a Java interface, so the property cannot override it), getType
     * returns step, and isSelected is always false.
     */
    override fun getId() = id
    override fun getType() = step
    override fun isSelected() = false
}
