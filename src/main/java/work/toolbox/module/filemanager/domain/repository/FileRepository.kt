package work.toolbox.module.filemanager.domain.repository

import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SortConfig

/**
 * Every method suspends and returns failures inside a Result instead of throwing, so callers must
 * check each Result before using it.
 */
interface FileRepository {

    suspend fun listFiles(path: String, sortConfig: SortConfig, showHidden: Boolean): Result<List<FileItem>>

    suspend fun getFileDetail(path: String): Result<FileItem>

    suspend fun createFolder(parentPath: String, name: String): Result<String>

    suspend fun createFile(parentPath: String, name: String): Result<String>

    suspend fun rename(path: String, newName: String): Result<String>

    /**
     * Copy and move take a whole batch of paths into one target directory and report progress
     * through a two-argument callback.
     */
    suspend fun copyFiles(paths: List<String>, targetDir: String, onProgress: (Long, Long) -> Unit): Result<Boolean>

    suspend fun moveFiles(paths: List<String>, targetDir: String, onProgress: (Long, Long) -> Unit): Result<Boolean>

    suspend fun deleteFiles(paths: List<String>): Result<Boolean>
}
