package app.whiteboard

/**
 * This has the same fields as BoardScene, but read-only; elements holds each element as a
 * BoardElementSnapshot, so the scene can be written to and read back from JSON.
 */
data class BoardSceneSnapshot(
    val id: String,
    val title: String,
    val backgroundColor: Int,
    val cameraX: Float,
    val cameraY: Float,
    val zoom: Float,
    val authoringStep: Int,
    val elements: ArrayList<BoardElementSnapshot>
)
