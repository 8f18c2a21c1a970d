/*
 * Room entity for the history table, with one row per visit and its time in epoch milliseconds.
 */
package work.toolbox.module.filemanager.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val path: String,
    val visitedAt: Long,
)
