package app.whiteboard

data class TextElement(
    private val id: String,
    val step: Int,
    val text: String,
    var x: Float,
    var y: Float,
    val color: Int,
    var textSize: Float
) : BoardItem {
    /**
     * getId returns id (BoardItem is a Java interface, so the property cannot override it), getType
     * returns step, and isSelected is always false.
     */
    override fun getId() = id
    override fun getType() = step
    override fun isSelected() = false
}
