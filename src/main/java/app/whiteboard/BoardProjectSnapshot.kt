package app.whiteboard

import java.util.ArrayList

/**
 * Fields are read-only, but scenes is an ArrayList that can still change.
 */
data class BoardProjectSnapshot(
    val id: String,
    val title: String,
    val createdAt: Long,
    val updatedAt: Long,
    val lastOpenedSceneId: String?,
    val scenes: ArrayList<BoardSceneSnapshot>
)
