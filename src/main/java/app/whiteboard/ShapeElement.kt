package app.whiteboard

import tools.whiteboard_pro.v2.BoardShapeType

/**
 * The bounds are four edges rather than a position and a size.
 */
data class ShapeElement(
    private val id: String,
    val step: Int,
    val shapeType: BoardShapeType,
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float,
    val color: Int,
    val strokeWidth: Float,
    val filled: Boolean
) : BoardItem {
    /**
     * getId returns id (BoardItem is a Java interface, so the property cannot override it), getType
     * returns step, and isSelected is always false.
     */
    override fun getId() = id
    override fun getType() = step
    override fun isSelected() = false
}
