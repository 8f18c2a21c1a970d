/*
 * Keeps a recycle bin on external storage. moveToTrash moves a file or directory into a folder
 * under a fresh UUID name and records a TrashEntity row, and restore moves it back to
 * originalPath. permanentDelete and clearAll remove both files and rows. Rows and folder entries
 * share one key, because each trashed item's file name equals its row id. All file work runs on
 * Dispatchers.IO, and every method except cleanupOlderThan returns errors as a failed Result.
 */
package work.toolbox.module.filemanager.data.repository

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.data.local.dao.TrashDao
import work.toolbox.module.filemanager.data.local.entity.TrashEntity
import work.toolbox.module.filemanager.domain.repository.TrashRepository
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 回收站仓库实现
 *
 * 文件以 MOVE 语义移入回收站，恢复时直接移回原路径。
 * 回收站目录：外部存储根目录下的 .Am7FileManager/.trash/
 */
internal class TrashRepositoryImpl(
    private val dao: TrashDao
) : TrashRepository {

    /**
     * The getter runs on every access, so the folder is recreated if it was removed between calls.
     */
    private val trashDir: File
        get() = File(Environment.getExternalStorageDirectory(), ".Am7FileManager/.trash").also {
            if (!it.exists()) it.mkdirs()
        }

    override fun getAll(): Flow<List<TrashEntity>> = dao.getAll()

    /**
     * A null total from the DAO is reported as 0.
     */
    override suspend fun getTotalSize(): Long = dao.getTotalSize() ?: 0L

    override suspend fun moveToTrash(filePath: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val sourceFile = File(filePath)
            if (!sourceFile.exists()) {
                return@withContext Result.failure(IllegalArgumentException("文件不存在: $filePath"))
            }

            // This random id is both the row key and the entry name in the trash folder, which
            // lets cleanupOlderThan match files to rows by name.
            val id = UUID.randomUUID().toString()
            val trashTarget = File(trashDir, id)

            // 移动前记录类型与大小，移动后源文件已不存在
            val isDirectory = sourceFile.isDirectory
            // Directories are recorded with size -1 instead of a summed content size.
            val size = if (isDirectory) -1L else sourceFile.length()

            // 先尝试 rename（快速路径）
            val renamed = sourceFile.renameTo(trashTarget)
            // renameTo returns false instead of throwing, so the copy path takes over.
            // copyRecursively with overwrite=false throws if the target exists, which ends in a
            // failed Result with no row inserted.
            if (!renamed) {
                // rename 失败时 fallback：递归复制后删除源文件
                sourceFile.copyRecursively(trashTarget, overwrite = false)
                sourceFile.deleteRecursively()
            }

            val entity = TrashEntity(
                id = id,
                originalPath = filePath,
                fileName = sourceFile.name,
                trashPath = trashTarget.absolutePath,
                size = size,
                isDirectory = isDirectory,
                deletedAt = System.currentTimeMillis()
            )
            // The row is written only after the item has left its source path.
            dao.insert(entity)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun restore(trashId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val entity = dao.getById(trashId)
                ?: return@withContext Result.failure(IllegalArgumentException("回收站记录不存在"))

            val trashFile = File(entity.trashPath)
            val originalFile = File(entity.originalPath)

            // 确保原始目录存在
            originalFile.parentFile?.mkdirs()

            // 先尝试 rename，失败再 fallback 到 copyRecursively + delete
            val renamed = trashFile.renameTo(originalFile)
            // If something already exists at originalPath, the copy throws and the catch returns a
            // failure, leaving both the row and the trashed item in place.
            if (!renamed) {
                trashFile.copyRecursively(originalFile, overwrite = false)
                trashFile.deleteRecursively()
            }
            dao.deleteById(trashId)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun permanentDelete(trashId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val entity = dao.getById(trashId)
                ?: return@withContext Result.failure(IllegalArgumentException("回收站记录不存在"))

            // The Boolean result is ignored, so the row is removed even if some files remain.
            File(entity.trashPath).deleteRecursively()
            dao.deleteById(trashId)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun clearAll(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // listFiles returns null if the folder can't be listed; rows are still cleared in that
            // case.
            trashDir.listFiles()?.forEach { it.deleteRecursively() }
            dao.clearAll()
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun cleanupOlderThan(days: Int): Unit = withContext(Dispatchers.IO) {
        // For example, days = 30 gives a cutoff of the current time minus 2,592,000,000 ms.
        val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong())
        // Deleting old rows first turns their files into orphans, which the loop below removes
        // along with any entry whose name matches no id.
        dao.deleteOlderThan(cutoff)
        // 清理孤儿文件（回收站目录中不在数据库的文件）
        trashDir.listFiles()?.forEach { file ->
            val inDb = dao.getById(file.name)  // trashPath 的最后一段就是 id
            if (inDb == null) {
                file.deleteRecursively()
            }
        }
    }
}
