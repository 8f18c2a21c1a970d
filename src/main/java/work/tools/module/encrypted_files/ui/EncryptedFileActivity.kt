/*
 * Opens an encrypted media file in a Compose screen, after turning the launching intent into a
 * local file path. A source_path extra is used as it is. Otherwise the intent's data or
 * EXTRA_STREAM Uri is resolved, checked against earlier imports by the header id that BytesCodec
 * parses, and copied into the income directory under a unique .7media name. onCreate validates the
 * resulting path before handing it to OpenFileContent.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import codec.BytesCodec
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import locale.LocaleContextUtil
import streams.StreamUtil
import work.ralroto.common.utils.AppPathResolver
import work.tools.module.encrypted_files.R

class EncryptedFileActivity : ComponentActivity() {

    /**
     * Resources are resolved through the context returned by LocaleContextUtil.wrap, because the
     * activity attaches that context instead of the base one.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(base, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sourcePath = resolveSourcePath()
        // A null, empty or non-regular-file path shows the error toast and finishes, and the
        // return keeps setContent from running.
        if (sourcePath.isNullOrEmpty() || !File(sourcePath).isFile) {
            Toast.makeText(
                this,
                getString(R.string.efs_invalid_encrypted_file),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        setContent {
            OpenFileContent(
                path = sourcePath,
                activity = this,
            )
        }
    }

    private fun resolveSourcePath(): String? {
        // A source_path extra short-circuits everything below: it is returned without copying, and
        // only onCreate checks that it names a file.
        intent?.getStringExtra("source_path")?.let { return it }

        // intent.data takes precedence over EXTRA_STREAM, and with neither there is nothing to
        // import.
        val mediaUri = intent?.data
            ?: intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: return null
        // file Uris give their path directly, and any scheme other than file or content returns
        // null.
        val rawPath = when (mediaUri.scheme) {
            "file" -> mediaUri.path
            "content" -> resolveContentPath(mediaUri)?.takeUnless { path ->
                runCatching {
                    // A resolved path under this app's own data directory is discarded, as is one
                    // whose canonical path throws, so that content is read through the resolver
                    // stream instead.
                    File(path).canonicalPath.startsWith(
                        File(applicationInfo.dataDir).canonicalPath + File.separator
                    )
                }.getOrDefault(true)
            }
            else -> return null
        }

        // Only an existing regular file counts; otherwise incomingFile is null and every later
        // read goes through mediaUri.
        val incomingFile = rawPath?.let { File(it) }?.takeIf { it.isFile }
        val incomeDir = File(AppPathResolver.resolvePath("文件加密/income")).apply {
            if (!exists()) mkdirs()
        }

        fun File.canonical(): String {
            // Falls back to the absolute path when canonicalisation throws, so the prefix
            // comparison below always has a value.
            return runCatching { canonicalPath }.getOrElse { absolutePath }
        }

        // A file already inside the income directory is opened in place.
        incomingFile?.let { source ->
            val sourcePath = source.canonical()
            val incomePath = incomeDir.canonical()
            // The separator suffix stops a sibling directory such as income2 from matching the
            // income prefix.
            if (sourcePath == incomePath || sourcePath.startsWith(incomePath + File.separator)) {
                return source.absolutePath
            }
        }

        // The dedup key is the header id that BytesCodec parses from the first 64 KiB. A read or
        // parse failure yields null and skips deduplication.
        val sourceContent = if (incomingFile != null) {
            readFileContent(incomingFile)
        } else {
            runCatching {
                contentResolver.openInputStream(mediaUri)?.use { input ->
                    BytesCodec.parse(readStreamBytes(input)).header.id
                }
            }.getOrNull()
        }

        // Reuse an earlier import whose content matches the incoming one.
        if (sourceContent != null) {
            // Each candidate is parsed again, and the first one with an equal id is returned
            // without making a copy.
            val duplicate = incomeDir.listFiles(EncryptedFileFilter(2))
                ?.firstOrNull { known -> readFileContent(known) == sourceContent }
            if (duplicate != null) {
                return duplicate.absolutePath
            }
        }

        // The name comes from the provider's DISPLAY_NAME, then the local file name, then the
        // Uri's last segment, then imported.7media.
        val fallbackName = runCatching {
            contentResolver.query(
                mediaUri,
                arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: incomingFile?.name
        ?: mediaUri.lastPathSegment
        ?: "imported.7media"

        // Strips any directory part, replaces characters invalid in file names with _, and forces
        // the .7media extension, so dir/a:b becomes a_b.7media.
        val sanitizedName = fallbackName
            .substringAfterLast('/')
            .substringAfterLast('\\')
            .replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .ifBlank { "imported.7media" }.let { name ->
                if (name.endsWith(".7media", ignoreCase = true)) name else "$name.7media"
            }

        var targetFile = File(incomeDir, sanitizedName)
        if (targetFile.exists()) {
            // Suffixes go before the extension: if a.7media is taken, a (1).7media is tried, then
            // a (2).7media. A name whose only dot is at index 0 gets the suffix after the whole
            // name.
            val extensionIndex = sanitizedName.lastIndexOf('.')
            val stem = if (extensionIndex > 0) sanitizedName.substring(0, extensionIndex) else sanitizedName
            val extension = if (extensionIndex > 0) sanitizedName.substring(extensionIndex) else ""
            var suffix = 1
            while (targetFile.exists()) {
                targetFile = File(incomeDir, "$stem ($suffix)$extension")
                suffix += 1
            }
        }

        // Copy into a temporary file first, then move it to the final name.
        val tempFile = File(targetFile.parentFile, "${targetFile.name}.tmp")
        return try {
            if (incomingFile != null) {
                incomingFile.inputStream().use { input ->
                    FileOutputStream(tempFile).use { output ->
                        StreamUtil.copy(input, output)
                    }
                }
            } else {
                // If the provider returns no stream, the method returns before the temp file is
                // created.
                val source = contentResolver.openInputStream(mediaUri) ?: return null
                source.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        StreamUtil.copy(input, output)
                    }
                }
            }
            // An empty or missing copy is treated as a failed import, and the temp file is
            // removed.
            if (!tempFile.isFile || tempFile.length() <= 0L) {
                tempFile.delete()
                return null
            }
            if (targetFile.exists()) {
                targetFile.delete()
            }
            // If the rename fails, the temp file is copied without overwriting and then deleted.
            // If copyTo throws, control goes to the catch.
            if (!tempFile.renameTo(targetFile)) {
                tempFile.copyTo(targetFile, overwrite = false)
                tempFile.delete()
            }
            targetFile.absolutePath
        } catch (error: Throwable) {
            // Any failure removes the partial temp file and returns null, which onCreate reports
            // as an invalid file.
            runCatching { tempFile.delete() }
            null
        }
    }

    private fun resolveContentPath(uri: Uri): String? {
        val projections = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.DATA,
        )
        // Each projection is queried in turn and the first non-null value wins. Query exceptions
        // and empty cursors count as no result.
        for (projection in projections) {
            val path = runCatching {
                contentResolver.query(
                    uri,
                    arrayOf(projection),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (!cursor.moveToFirst()) return@use null
                    cursor.getString(0)
                }
            }.getOrNull()
            if (path != null) {
                return path
            }
        }
        return null
    }

    /**
     * Returns the file's header id, or null when the file can't be read or parsing throws.
     */
    private fun readFileContent(file: File): String? {
        return runCatching {
            file.inputStream().use { input ->
                BytesCodec.parse(readStreamBytes(input)).header.id
            }
        }.getOrNull()
    }

    // Reads at most the first 64 KiB of the stream.
    private fun readStreamBytes(input: java.io.InputStream): ByteArray {
        val buffer = ByteArray(64 * 1024)
        val stream = DataInputStream(input)
        var offset = 0
        // read may return fewer bytes than requested, so the loop keeps filling until the buffer
        // is full or the stream ends.
        while (offset < buffer.size) {
            val read = stream.read(buffer, offset, buffer.size - offset)
            if (read <= 0) break
            offset += read
        }
        // Trims the buffer to the bytes actually read, and an empty stream gives an empty array.
        return if (offset <= 0) ByteArray(0) else buffer.copyOf(offset)
    }
}
