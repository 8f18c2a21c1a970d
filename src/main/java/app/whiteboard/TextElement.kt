package app.whiteboard

data class TextElement(
    override val id: String,
    val step: Int,
    val text: String,
    var x: Float,
    var y: Float,
    val color: Int,
    var textSize: Float
) : BoardItem {
    /**
     * getType returns step, and isSelected is always false.
     */
    override fun getType() = step
    override fun isSelected() = false
}
