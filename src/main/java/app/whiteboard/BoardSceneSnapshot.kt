package app.whiteboard

/**
 * This has the same fields as BoardScene, but read-only, except that elements is an ArrayList.
 */
data class BoardSceneSnapshot(
    val id: String,
    val title: String,
    val backgroundColor: Int,
    val cameraX: Float,
    val cameraY: Float,
    val zoom: Float,
    val authoringStep: Int,
    val elements: ArrayList<BoardItem>
)
