package app.whiteboard

data class ImageElement(
    private val id: String,
    val step: Int,
    val assetPath: String,
    var x: Float,
    var y: Float,
    var width: Float,
    var height: Float
) : BoardItem {
    /**
     * getId returns id (BoardItem is a Java interface, so the property cannot override it), getType
     * returns step, and isSelected is always false.
     */
    override fun getId() = id
    override fun getType() = step
    override fun isSelected() = false
}
