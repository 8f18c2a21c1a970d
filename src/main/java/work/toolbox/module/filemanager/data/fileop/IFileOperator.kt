package work.toolbox.module.filemanager.data.fileop

import java.io.InputStream
import java.io.OutputStream

import work.toolbox.module.filemanager.domain.model.FileItem

/**
 * Unified file operation interface.
 *
 * Implemented by:
 * - [NativeFileOperator]
 * - [RootFileOperator]
 * - [SafFileOperator]
 */
interface IFileOperator {
    /**
     * Lists files at [path].
     */
    suspend fun listFiles(path: String): Result<List<FileItem>>

    /**
     * Copies [source] to [destination], reporting progress to [onProgress].
     */
    suspend fun copyFile(source: String, destination: String, onProgress: (Long, Long) -> Unit = {_,_->}): Result<Boolean>

    /**
     * Moves [source] to [destination].
     */
    suspend fun moveFile(source: String, destination: String, onProgress: (Long, Long) -> Unit = {_,_->}): Result<Boolean>

    /**
     * Renames [path] to [newName].
     */
    suspend fun rename(path: String, newName: String): Result<String>

    /**
     * Creates a new file at [parentPath] with [name].
     */
    suspend fun createFile(parentPath: String, name: String): Result<String>

    /**
     * Creates a new folder at [parentPath] with [name].
     */
    suspend fun createFolder(parentPath: String, name: String): Result<String>

    /**
     * Deletes [path].
     */
    suspend fun delete(path: String): Result<Boolean>

    /**
     * Checks if the given [path] exists.
     */
    suspend fun exists(path: String): Boolean

    /**
     * Checks if the operator has write access to [path].
     */
    suspend fun canWrite(path: String): Boolean

    /**
     * Checks if the given [path] is readable.
     */
    suspend fun canRead(path: String): Boolean

    /**
     * Gets file details for [path].
     */
    suspend fun getFileDetail(path: String): Result<FileItem>

    /**
     * Gets an [InputStream] for the file at [path].
     * Caller is responsible for closing the stream.
     */
    suspend fun getInputStream(path: String): Result<InputStream>

    /**
     * Gets an [OutputStream] for the file at [path].
     * Caller is responsible for closing the stream.
     */
    suspend fun getOutputStream(path: String): Result<OutputStream>
}
