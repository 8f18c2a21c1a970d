/*
 * Maps plain paths under primary external storage onto Storage Access Framework documents reached
 * through persisted tree-URI read grants, and maps documents back to paths. getDocumentFile is the
 * hub: every overridden operation resolves its path through it (moveFile through copyFile), then
 * reads the DocumentFile or opens ContentResolver streams, while docToFilePath rebuilds path
 * strings for results. Most operations switch to the IO dispatcher and wrap failures in Result,
 * but exists, canRead, canWrite and the two stream getters run on the caller's context. moveFile
 * deletes the source only after copyFile succeeds. hasPermission alone skips document lookup and
 * compares URI strings instead.
 */
package work.toolbox.module.filemanager.data.fileop

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.util.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class SafFileOperator(private val context: Context) : IFileOperator {

    /**
     * Prefix stripped from incoming paths and prepended to every rebuilt path, so paths on other
     * volumes are never mapped.
     */
    private val storagePath: String = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Takes the document id after the first colon, e.g. a segment "primary:Download/a.txt" gives
     * "<storagePath>/Download/a.txt"; the volume part is dropped, a segment without a colon gives
     * "<storagePath>/", and a null segment gives "".
     */
    private fun docToFilePath(file: DocumentFile): String {
        val pathSegment = file.uri.lastPathSegment?.substringAfter(":", "") ?: return ""
        return "$storagePath/$pathSegment"
    }

    private fun pathToTreeUri(path: String): Uri? {
        val rootPath = path.removePrefix(storagePath).removePrefix("/")
        if (rootPath.isEmpty()) return null
        // The path is percent-encoded as one segment. "/storage/emulated/0/Download/x" becomes
        // ".../tree/primary%3ADownload%2Fx". The storage root itself returns null.
        val encodedPath = Uri.encode(rootPath)
        // 拼接外部存储主卷的树形 URI
        return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A$encodedPath")
    }

    private fun getDocumentFile(path: String): DocumentFile? {
        val fullPath = path.removePrefix(storagePath).removePrefix("/")
        val uriPermissions = context.contentResolver.persistedUriPermissions
        grants@ for (uriPermission in uriPermissions) {
            if (!uriPermission.isReadPermission) continue
            val uri = uriPermission.uri
            // A grant whose id has nothing after the colon, such as the volume root, yields an
            // empty tree path that passes the check below for every request and leaves the whole
            // path to be walked.
            val treePath = uri.lastPathSegment?.substringAfter(":", "") ?: continue
            // The tree path must equal the request or prefix it at a segment boundary; the first
            // read grant in the persisted list in which the path is found wins.
            if (treePath.isNotEmpty() && fullPath != treePath && !fullPath.startsWith("$treePath/")) continue
            // Example: grant "Download" and request "<storagePath>/Download/x/a.txt" give
            // "x/a.txt", walked as findFile("x") then findFile("a.txt"), one child lookup per
            // segment.
            val relativePath = fullPath.removePrefix(treePath).removePrefix("/")
            var rootFile =
                DocumentFile.fromTreeUri(context, uri) ?: continue
            // 删除根路径 由当前开始搜索
            if (relativePath.isEmpty()) return rootFile
            val parts = relativePath.split("/")
            for (name in parts) {
                // A missing segment moves on to the next grant that might also cover the path.
                rootFile = rootFile.findFile(name) ?: continue@grants
            }
            return rootFile
        }
        return null
    }

    override suspend fun listFiles(path: String): Result<List<FileItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val rootFile = getDocumentFile(path)
                // A missing path or a path naming a file yields an empty list, not a failure.
                if (rootFile == null || !rootFile.isDirectory) emptyList()
                else rootFile.listFiles().map { child ->
                    val filePath: String = docToFilePath(child)
                    val name = child.name ?: "unknown"
                    FileItem(
                        path = filePath,
                        name = name,
                        isDirectory = child.isDirectory,
                        size = if (child.isDirectory) -1 else child.length(),
                        lastModified = child.lastModified(),
                        extension = child.name?.substringAfterLast('.', "")?.lowercase() ?: "",
                        mimeType = child.type ?: "",
                        isHidden = child.name?.startsWith(".") == true,
                        childCount = if (child.isDirectory) {
                            // Each subdirectory is listed once more just to count it, one extra
                            // provider query per child directory.
                            child.listFiles().size
                        } else null
                    )
                }
            }
        }

    override suspend fun getFileDetail(path: String): Result<FileItem> =
        withContext(Dispatchers.IO) {
            runCatching {
                val doc =
                    getDocumentFile(path) ?: throw FileNotFoundException("文件不存在: $path")
                val name = doc.name ?: "unknown"
                FileItem(
                    path = path,
                    name = name,
                    isDirectory = doc.isDirectory,
                    size = if (doc.isDirectory) -1 else doc.length(),
                    lastModified = doc.lastModified(),
                    extension = doc.name?.substringAfterLast('.', "")?.lowercase() ?: "",
                    mimeType = doc.type ?: "",
                    isHidden = doc.name?.startsWith(".") == true,
                    childCount = if (doc.isDirectory) {
                        doc.listFiles().size
                    } else null
                )
            }
        }

    override suspend fun exists(path: String): Boolean {
        // Runs without a dispatcher switch, so the provider queries inside getDocumentFile run on
        // the caller's context.
        val doc = getDocumentFile(path)
        return doc != null && doc.exists()
    }

    override suspend fun canRead(path: String): Boolean = getDocumentFile(path)?.canRead() == true

    override suspend fun canWrite(path: String): Boolean = getDocumentFile(path)?.canWrite() == true

    override suspend fun getInputStream(path: String): Result<InputStream> = runCatching {
        // The caller receives an open stream and must close it.
        val doc = getDocumentFile(path) ?: throw FileNotFoundException("文件不存在")
        context.contentResolver.openInputStream(doc.uri) ?: throw IOException("无法打开输入流")
    }

    override suspend fun getOutputStream(path: String): Result<OutputStream> = runCatching {
        // Only an existing document can be opened here; unlike openDestStream, nothing is created.
        val doc = getDocumentFile(path) ?: throw FileNotFoundException("文件不存在")
        context.contentResolver.openOutputStream(doc.uri) ?: throw IOException("无法打开输出流")
    }

    override suspend fun createFile(parentPath: String, name: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val parent = getDocumentFile(parentPath) ?: throw IOException("无法访问目录")
                // The MIME type comes from the extension, with "application/octet-stream" when
                // none is known; the returned path comes from the created document's id rather
                // than from name.
                val mimeType = FileUtils.getMimeType(name.substringAfterLast('.', ""))
                val file = parent.createFile(mimeType.ifEmpty { "application/octet-stream" }, name)
                    ?: throw IOException("创建文件失败")
                docToFilePath(file)
            }
        }

    override suspend fun createFolder(parentPath: String, name: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val parent = getDocumentFile(parentPath) ?: throw IOException("无法访问目录")
                val dir = parent.createDirectory(name) ?: throw IOException("创建文件夹失败")
                docToFilePath(dir)
            }
        }

    override suspend fun delete(path: String): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val doc = getDocumentFile(path) ?: throw FileNotFoundException("文件不存在")
            // delete reports failure as false without throwing, so the Result can be a success
            // holding false.
            doc.delete()
        }
    }

    override suspend fun copyFile(
        source: String, dest: String, onProgress: (Long, Long) -> Unit
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val sourceDoc = getDocumentFile(source) ?: throw FileNotFoundException("源文件不存在")
            // DocumentFile.length returns 0 when the size is unknown, so progress may then report
            // a total of 0.
            val total = sourceDoc.length()
            sourceDoc.uri.let { uri ->
                context.contentResolver.openInputStream(uri) ?: throw IOException("无法读取文件")
            }.use { input ->
                openDestStream(dest).buffered().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var processed = 0L
                    // With reads that fill the 8 KiB buffer, a 20000-byte file reports 8192,
                    // 16384, then 20000.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        processed += bytesRead
                        onProgress(processed, total)
                    }
                }
            }
            true
        }
    }

    /**
     * Tries an existing destination document first, then creates one in the parent directory, e.g.
     * "<storagePath>/Download/b.txt" becomes createFile in Download with the MIME type for "txt";
     * if both fail it writes through java.io.File directly.
     */
    private fun openDestStream(dest: String): OutputStream {
        val file = File(dest)
        val doc = getDocumentFile(dest) ?: getDocumentFile(file.parent ?: "")?.createFile(
            FileUtils.getMimeType(file.name.substringAfterLast('.', ""))
                .ifEmpty { "application/octet-stream" },
            file.name
        )
        // Mode "wt" opens an existing document for writing with truncation.
        return doc?.let { context.contentResolver.openOutputStream(it.uri, "wt") }
            ?: file.outputStream()
    }

    override suspend fun moveFile(
        source: String, dest: String, onProgress: (Long, Long) -> Unit
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // The copy must succeed before the source is deleted. Once the copy has worked, a source
        // that is not found or not deleted fails the move.
        val copyResult = copyFile(source, dest, onProgress)
        if (copyResult.isSuccess) {
            runCatching {
                val sourceDoc = getDocumentFile(source)
                // A source that cannot be resolved counts the same as a failed delete.
                if (sourceDoc?.delete() != true) throw IOException("删除源文件失败")
                true
            }
        } else {
            // A failed copy is returned as is and the source is left untouched.
            copyResult
        }
    }

    override suspend fun rename(path: String, newName: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val doc = getDocumentFile(path) ?: throw FileNotFoundException("文件不存在")
                val success = doc.renameTo(newName)
                if (!success) throw IOException("重命名失败")
                // The result joins the old parent path with newName instead of reading the renamed
                // document.
                val parentPath = File(path).parent ?: ""
                "$parentPath/$newName"
            }
        }

    /**
     * 判断指定路径是否有读权限
     */
    fun hasPermission(path: String): Boolean {
        // The storage root itself maps to null and reports false.
        val uri = pathToTreeUri(path) ?: return false
        val uriPermissions = context.contentResolver.persistedUriPermissions
        for (uriPermission in uriPermissions) {
            if (!uriPermission.isReadPermission) continue
            val granted = uriPermission.uri.toString()
            val requested = uri.toString()
            // Matching is textual: a grant ending in "%3A" covers every primary path, otherwise
            // "%2F" enforces a folder boundary, e.g. grant "primary%3ADownload" covers
            // "primary%3ADownload%2Fx" but not "primary%3ADownloads". The grant string must use
            // the same percent-encoding as pathToTreeUri.
            if (requested == granted ||
                requested.startsWith(if (granted.endsWith("%3A")) granted else "$granted%2F")
            ) return true
        }
        return false
    }
}
