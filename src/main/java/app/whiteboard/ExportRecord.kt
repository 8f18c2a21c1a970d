package app.whiteboard

import java.util.UUID

/**
 * format and path may be null. createdAt is in milliseconds since the epoch, as taken from
 * System.currentTimeMillis.
 */
data class ExportRecord(
    val id: String,
    val projectId: String,
    val projectTitle: String,
    val format: String?,
    val path: String?,
    val createdAt: Long
) {
    // New records get a random id and the current time as creation time.
    constructor(
        projectId: String,
        projectTitle: String,
        format: String?,
        path: String?
    ) : this(
        id = UUID.randomUUID().toString(),
        projectId = projectId,
        projectTitle = projectTitle,
        format = format,
        path = path,
        createdAt = System.currentTimeMillis()
    )
}
