package app.whiteboard

data class ImageElement(
    override val id: String,
    val step: Int,
    val assetPath: String,
    var x: Float,
    var y: Float,
    var width: Float,
    var height: Float
) : BoardItem {
    /**
     * getType returns step, and isSelected is always false.
     */
    override fun getType() = step
    override fun isSelected() = false
}
