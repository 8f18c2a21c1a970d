/*
 * Performs file-manager operations directly on the local filesystem through java.io.File and turns
 * each File into a FileItem. Most operations switch to Dispatchers.IO and wrap their work in
 * runCatching, so I/O errors come back as a failed Result instead of being thrown. Copy and move
 * both use copySingleFile and copyDirectory. These stream data through an 8192-byte buffer and
 * report cumulative progress as (bytes done, total bytes). A move first tries a plain rename and
 * falls back to copy-then-delete only when that rename fails.
 */
package work.toolbox.module.filemanager.data.fileop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.util.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlin.io.FileAlreadyExistsException

/**
 * 原生文件操作器实现
 * 基于 java.io.File，无 root 权限
 *
 * 标准块大小 8192
 */
class NativeFileOperator : IFileOperator {

    override suspend fun listFiles(
        path: String
    ): Result<List<FileItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(path)
            // A missing path, an unreadable directory or a null listFiles result all return an
            // empty list, so callers cannot tell any of these apart from an empty folder.
            if (!dir.exists()) return@runCatching emptyList()
            if (!dir.canRead()) return@runCatching emptyList()

            val files = dir.listFiles() ?: return@runCatching emptyList()
            files.map { file -> file.toFileItem() }
        }
    }

    override suspend fun getFileDetail(path: String): Result<FileItem> = withContext(Dispatchers.IO) {
        runCatching { File(path).toFileItem() }
    }

    /**
     * This check and the two after it, like the stream getters below, run on the caller's
     * dispatcher without switching to IO.
     */
    override suspend fun canRead(path: String): Boolean {
        return File(path).canRead()
    }

    override suspend fun canWrite(path: String): Boolean {
        return File(path).canWrite()
    }

    override suspend fun exists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * The stream is opened but not closed here, so the caller owns it and must close it.
     */
    override suspend fun getInputStream(path: String): Result<InputStream> {
        return runCatching { FileInputStream(File(path)) }
    }

    override suspend fun getOutputStream(path: String): Result<OutputStream> {
        return runCatching { FileOutputStream(File(path)) }
    }

    override suspend fun copyFile(
        source: String,
        dest: String,
        onProgress: (Long, Long) -> Unit
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val srcFile = File(source)
            val destFile = File(dest)

            // Directories are copied recursively. Anything else goes to copySingleFile, including
            // a path that does not exist; opening that source then fails and the failure ends up
            // in the Result.
            if (srcFile.isDirectory) {
                copyDirectory(srcFile, destFile, onProgress)
            } else {
                copySingleFile(srcFile, destFile, onProgress)
            }
            true
        }
    }

    override suspend fun moveFile(
        source: String,
        dest: String,
        onProgress: (Long, Long) -> Unit
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val srcFile = File(source)
            val destFile = File(dest)

            // 先尝试同分区 rename（原子操作，无需复制）
            if (srcFile.renameTo(destFile)) {
                return@runCatching true
            }

            // 跨分区：copy + delete
            if (srcFile.isDirectory) {
                copyDirectory(srcFile, destFile, onProgress)
                // The source is removed only after the copy has finished without throwing, so a
                // failed copy leaves the original in place.
                if (!srcFile.deleteRecursively()) throw IOException("删除源文件失败")
            } else {
                copySingleFile(srcFile, destFile, onProgress)
                if (!srcFile.delete()) throw IOException("删除源文件失败")
            }
            true
        }
    }

    override suspend fun rename(
        path: String,
        newName: String
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val srcFile = File(path)
            // For a bare name parentFile is null, and File(null, newName) then treats newName on
            // its own, relative to the working directory.
            val parent = srcFile.parentFile
            val destFile = File(parent, newName)

            if (destFile.exists()) {
                throw FileAlreadyExistsException(destFile, reason = "目标已存在")
            }

            if (!srcFile.renameTo(destFile)) {
                throw java.io.IOException("重命名失败")
            }

            destFile.absolutePath
        }
    }

    override suspend fun delete(path: String): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(path)
            // A delete that returns false still gives a successful Result holding false, not a
            // failure.
            if (file.isDirectory) {
                file.deleteRecursively()
            } else {
                file.delete()
            }
        }
    }

    override suspend fun createFile(
        parentPath: String,
        name: String
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(parentPath, name)
            if (file.exists()) {
                throw FileAlreadyExistsException(file, reason = "文件已存在")
            }
            if (!file.createNewFile()) {
                throw java.io.IOException("创建文件失败")
            }
            file.absolutePath
        }
    }

    override suspend fun createFolder(
        parentPath: String,
        name: String
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(parentPath, name)
            if (dir.exists()) {
                throw FileAlreadyExistsException(dir, reason = "文件夹已存在")
            }
            // mkdirs also creates any missing parents of the new folder.
            if (!dir.mkdirs()) {
                throw java.io.IOException("创建文件夹失败")
            }
            dir.absolutePath
        }
    }

    /**
     * 复制单个文件
     * 缓冲大小 8192
     */
    @Throws(IOException::class)
    private fun copySingleFile(
        srcFile: File,
        destFile: File,
        onProgress: (Long, Long) -> Unit
    ) {
        // The result of mkdirs is ignored here. If the parent still cannot be created, opening the
        // output stream throws.
        destFile.parentFile?.mkdirs()
        val totalBytes = srcFile.length()
        FileInputStream(srcFile).buffered(DEFAULT_BUFFER_SIZE).use { input ->
            FileOutputStream(destFile).buffered(DEFAULT_BUFFER_SIZE).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                var totalBytesRead = 0L

                // Progress is reported after each chunk. For a 20000-byte file it typically goes
                // 8192, 16384, 20000, each paired with a total of 20000.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    onProgress(totalBytesRead, totalBytes)
                }
            }
        }
    }

    /**
     * 递归复制目录
     */
    @Throws(IOException::class)
    private fun copyDirectory(
        srcDir: File,
        destDir: File,
        onProgress: (Long, Long) -> Unit
    ) {
        // Refuses a destination inside the source, where the copy would otherwise walk into its
        // own output. The check runs again for every nested subdirectory.
        if (destDir.canonicalFile.startsWith(srcDir.canonicalFile)) {
            throw IOException("目标位于源目录内")
        }
        destDir.mkdirs()
        val srcFiles = srcDir.listFiles() ?: return

        // Each child's progress callback adds that child's running count to the bytes already
        // finished at this level, and the subdirectory callbacks ignore the inner total. Example:
        // file a of 100 bytes and folder s holding 50 bytes give a total of 150. Copying a reports
        // up to (100, 150), then s reports (100 + p, 150) up to (150, 150).
        val totalBytes = calculateDirSize(srcDir)
        // 使用 LongRef 累加已传输字节，在 lambda 内部读取
        val transferredRef = Ref.LongRef()

        for (srcFile in srcFiles) {
            val destFile = File(destDir, srcFile.name)
            if (srcFile.isDirectory) {
                copyDirectory(srcFile, destFile) { p, _ ->
                    onProgress(transferredRef.element + p, totalBytes)
                }
                // 子目录复制完成后，累加其总大小
                transferredRef.element += calculateDirSize(srcFile)
            } else {
                copySingleFile(srcFile, destFile) { p, _ ->
                    onProgress(transferredRef.element + p, totalBytes)
                }
                // 单文件复制完成后，累加已传输字节
                transferredRef.element += srcFile.length()
            }
        }
    }

    /**
     * 计算目录总大小（递归）
     */
    private fun calculateDirSize(dir: File): Long {
        var size = 0L
        // Entries that cannot be listed count as zero bytes.
        val files = dir.listFiles() ?: return 0L
        for (f in files) {
            size += if (f.isDirectory) calculateDirSize(f) else f.length()
        }
        return size
    }

    /**
     * File → FileItem 映射
     * lastModified: lastModified(ms)
     * childCount 文件夹计数：对目录计算子项数量
     */
    private fun File.toFileItem(): FileItem {
        // Directories get size -1 and a childCount that is null when listing fails, while files
        // get a null childCount. mimeType is looked up with the extension as written, not the
        // lowercased copy.
        return FileItem(
            path = absolutePath,
            name = name,
            isDirectory = isDirectory,
            size = if (isDirectory) -1L else length(),
            lastModified = lastModified(),
            extension = extension.lowercase(),
            mimeType = FileUtils.getMimeType(extension),
            isHidden = isHidden,
            childCount = if (isDirectory) listFiles()?.size else null
        )
    }
}
