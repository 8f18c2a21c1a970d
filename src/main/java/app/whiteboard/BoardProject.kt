package app.whiteboard

/**
 * scenes changes in place; id and createdAt cannot be reassigned.
 */
data class BoardProject(
    val id: String,
    var title: String,
    val createdAt: Long,
    var updatedAt: Long,
    val scenes: MutableList<BoardScene>,
    var lastOpenedSceneId: String?
)
