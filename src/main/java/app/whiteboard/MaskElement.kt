package app.whiteboard

import tools.whiteboard_pro.v2.BoardShapeType

data class MaskElement(
    override val id: String,
    val step: Int,
    val shapeType: BoardShapeType,
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float,
    val dimColor: Int
) : BoardItem {
    /**
     * getType returns step, and isSelected is always false.
     */
    override fun getType() = step
    override fun isSelected() = false
}
