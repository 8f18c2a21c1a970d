/*
 * Holds one whiteboard scene's mutable state: title, element list, background color, camera
 * position and zoom, and authoring step.
 */
package app.whiteboard

import java.util.UUID

data class BoardScene(
    val id: String,
    var title: String,
    val elements: MutableList<BoardItem>,
    var backgroundColor: Int,
    var cameraX: Float,
    var cameraY: Float,
    var zoom: Float,
    var authoringStep: Int
) {
    /**
     * Starts a new scene with a random UUID id, no elements, background -1, camera at the origin,
     * zoom 1 and step 0.
     */
    constructor(title: String) : this(
        id = UUID.randomUUID().toString(),
        title = title,
        elements = mutableListOf(),
        backgroundColor = -1,
        cameraX = 0f,
        cameraY = 0f,
        zoom = 1f,
        authoringStep = 0
    )
}
