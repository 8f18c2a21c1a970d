/*
 * Room entity for a trashed item, keyed by a caller-supplied string id, recording its original and
 * trash paths.
 */
package work.toolbox.module.filemanager.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trash")
data class TrashEntity(
    @PrimaryKey val id: String,
    val originalPath: String,
    val fileName: String,
    val trashPath: String,
    val size: Long,
    val isDirectory: Boolean,
    val deletedAt: Long,
)
