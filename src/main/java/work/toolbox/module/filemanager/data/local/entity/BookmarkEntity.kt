package work.toolbox.module.filemanager.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Path has no unique constraint here; duplicate bookmarks are kept out only by
 * BookmarkRepositoryImpl.add.
 */
@Entity(tableName = "bookmarks")
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val path: String,
    val name: String,
    val sortOrder: Int,
    val createdAt: Long,
)
