/*
 * Implements the file operator interface with a root shell, issuing commands through Shell.cmd
 * directly or through RootUtils helpers. Most operations run on Dispatchers.IO inside runCatching,
 * so a thrown error comes back as a failed Result. exists, canRead and canWrite instead return a
 * plain Boolean taken from the first output line of a test command. Paths go into single-quoted
 * shell arguments after escapeSingleQuotes. Reads load a whole file into memory, and writes are
 * held in memory until the stream is closed.
 */
package work.toolbox.module.filemanager.data.fileop

import com.topjohnwu.superuser.Shell
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.util.FileUtils
import work.toolbox.module.filemanager.util.RootUtils

/**
 * 基于 Root (su) 的文件操作实现。
 */
class RootFileOperator : IFileOperator {
    override suspend fun listFiles(path: String): Result<List<FileItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                RootUtils.listFiles(path).map { info ->
                    val fullPath = "$path/${info.name}".replace("//", "/")
                    // lastModified is always 0. A size that does not parse becomes -1. The
                    // extension is the text after the last dot, lowercased, so "Photo.JPG" gives
                    // "jpg", or empty when there is no dot. Directories get an empty extension and
                    // MIME type.
                    FileItem(
                        path = fullPath,
                        name = info.name,
                        isDirectory = info.isDirectory,
                        size = info.size.toLongOrNull() ?: -1L,
                        lastModified = 0L,
                        extension = if (info.isDirectory) "" else info.name.substringAfterLast('.', "").lowercase(),
                        mimeType = if (!info.isDirectory) FileUtils.getMimeType(info.name.substringAfterLast('.', "")) else "",
                        isHidden = info.name.startsWith("."),
                        permissions = info.permissions,
                        owner = "${info.owner}:${info.group}"
                    )
                }
            }
        }

    override suspend fun getFileDetail(path: String): Result<FileItem> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The stat result is used only as a check: null throws, and runCatching turns that
                // into a failed Result.
                RootUtils.stat(path) ?: throw IOException("无法获取文件信息")
                // A path with no slash is its own name. "/a/b.txt" gives "b.txt".
                val name = path.substringAfterLast('/', path)
                // Only an exact "1" counts as a directory, so empty output means not a directory.
                val isDir = Shell.cmd("test -d '${path.escapeSingleQuotes()}' && echo 1 || echo 0").exec().out.firstOrNull()?.trim() == "1"
                // Size is reported as -1 and lastModified as 0, and permissions and owner are left
                // at their defaults.
                FileItem(
                    path = path,
                    name = name,
                    isDirectory = isDir,
                    size = -1L,
                    lastModified = 0L,
                    extension = if (isDir) "" else name.substringAfterLast('.', "").lowercase(),
                    mimeType = if (!isDir) FileUtils.getMimeType(name.substringAfterLast('.', "")) else "",
                    isHidden = name.startsWith(".")
                )
            }
        }

    override suspend fun getInputStream(path: String): Result<InputStream> =
        runCatching {
            // The whole file is read into a byte array, and a null read becomes a failed Result.
            val content = RootUtils.readFile(path) ?: throw IOException("无法读取文件")
            ByteArrayInputStream(content)
        }

    override suspend fun getOutputStream(path: String): Result<OutputStream> =
        runCatching {
            // 内容先缓存在内存中，关闭时通过 Root 一次性写入
            object : ByteArrayOutputStream() {
                override fun close() {
                    // The buffered bytes are written only on close, as they are, and a failed
                    // write throws. Nothing reaches the file before close() is called.
                    super.close()
                    // toByteArray still returns the buffered bytes after super.close, because
                    // closing a ByteArrayOutputStream has no effect on its buffer.
                    if (!RootUtils.writeFile(path, toByteArray())) throw IOException("无法写入文件")
                }
            }
        }

    override suspend fun createFolder(parentPath: String, name: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The parent and name are joined without normalising slashes. mkdir -p creates
                // missing parents and succeeds if the folder already exists.
                val dest = "$parentPath/$name"
                val result = Shell.cmd("mkdir -p '${dest.escapeSingleQuotes()}'").exec()
                if (!result.isSuccess) throw IOException("创建文件夹失败")
                dest
            }
        }

    override suspend fun createFile(parentPath: String, name: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val dest = "$parentPath/$name"
                // touch also succeeds on an existing file, updating its timestamp instead of
                // failing.
                val result = Shell.cmd("touch '${dest.escapeSingleQuotes()}'").exec()
                if (!result.isSuccess) throw IOException("创建文件失败")
                dest
            }
        }

    override suspend fun delete(path: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // A false from deleteFile is returned as a successful Result(false), not turned into a
            // failure as rename does.
            runCatching { RootUtils.deleteFile(path) }
        }

    override suspend fun rename(path: String, newName: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                // "/a/b.txt" renamed to "c.txt" gives "/a/c.txt". A path with no slash keeps the
                // whole path as the directory part.
                val newPath = path.substringBeforeLast('/', path) + "/" + newName
                val result = RootUtils.moveFile(path, newPath)
                if (!result) throw IOException("重命名失败")
                newPath
            }
        }

    override suspend fun copyFile(source: String, dest: String, callback: (Long, Long) -> Unit): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching { RootUtils.copyFile(source, dest) }
        }

    override suspend fun moveFile(source: String, dest: String, callback: (Long, Long) -> Unit): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching { RootUtils.moveFile(source, dest) }
        }

    /**
     * Output other than "1", including no output, yields false.
     */
    override suspend fun exists(path: String): Boolean =
        Shell.cmd("test -e '${path.escapeSingleQuotes()}' && echo 1 || echo 0").exec().out.firstOrNull()?.trim() == "1"

    override suspend fun canRead(path: String): Boolean =
        Shell.cmd("test -r '${path.escapeSingleQuotes()}' && echo 1 || echo 0").exec().out.firstOrNull()?.trim() == "1"

    override suspend fun canWrite(path: String): Boolean =
        Shell.cmd("test -w '${path.escapeSingleQuotes()}' && echo 1 || echo 0").exec().out.firstOrNull()?.trim() == "1"
}

/** 转义单引号，使字符串可安全放入单引号包裹的 shell 参数中。 */
private fun String.escapeSingleQuotes(): String = replace("'", "'\\''")
