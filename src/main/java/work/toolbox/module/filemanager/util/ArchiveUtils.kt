/*
 * Compresses files and folders into a ZIP and unpacks ZIP/JAR/APK, RAR, 7z and XZ archives,
 * running on the IO dispatcher and returning a Result. compressToZip uses a plain ZipOutputStream
 * when the password is null or empty, and encrypted zip4j otherwise. Both paths get their entry
 * names from collectFiles. extract picks one private extractor by the lowercased file extension.
 * Every extractor calls onProgress with a 1-based index before it writes each entry. The RAR, 7z
 * and plain ZIP extractors also reject any entry whose canonical target falls outside outputDir.
 * listEntries reads only the entry names, for the ZIP family and RAR.
 */
package work.toolbox.module.filemanager.util

import com.github.junrar.exception.HeaderNotInArchiveException
import com.github.junrar.exception.RarException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.File
import java.io.IOException
import java.util.Collections

/**
 * 压缩/解压工具
 *
 * 压缩：无密码走 JVM ZipOutputStream，有密码走 zip4j（AES 加密）
 * 解压：ZIP/JAR/APK -> zip4j（有密码）或 Java ZipFile；RAR -> junrar；7Z/XZ -> XZ 流
 */
object ArchiveUtils {

    // ---------- 公开类型 ----------

    data class ProgressInfo(
        val current: Int,
        val total: Int,
        val currentFile: String
    )

    // ---------- 压缩 ----------

    private fun collectFiles(sources: List<File>): List<Pair<File, String>> {
        /**
         * Builds (file on disk, entry path) pairs in source order; for a directory the pairs
         * follow walkTopDown order.
         */
        val list = mutableListOf<Pair<File, String>>()
        for (src in sources) {
            if (src.isDirectory) {
                // Paths are taken relative to the folder's parent, so the folder's own name stays
                // as the top level: source /a/docs holding /a/docs/x/y.txt gives entry
                // docs/x/y.txt. A folder with no parent is taken relative to itself, which drops
                // its name.
                val root = src.parentFile ?: src
                src.walkTopDown()
                    .filter { it.isFile }
                    .forEach { f -> list.add(f to f.relativeTo(root).path) }
            } else {
                // A plain file goes to the archive root under its bare name, so two sources with
                // the same name yield the same entry path.
                list.add(src to src.name)
            }
        }
        return list
    }

    // 纯 JVM ZIP 压缩（无密码时走这里）
    private fun compressPlainZip(
        sources: List<File>,
        outputZip: File,
        onProgress: (ProgressInfo) -> Unit
    ) {
        // Files are collected up front so that the total is known for each progress report.
        val allFiles = collectFiles(sources)
        java.util.zip.ZipOutputStream(
            java.io.BufferedOutputStream(java.io.FileOutputStream(outputZip))
        ).use { zos ->
            allFiles.forEachIndexed { idx, (file, relPath) ->
                onProgress(ProgressInfo(idx + 1, allFiles.size, file.name))
                // ZipOutputStream throws ZipException on a duplicate entry name. compressToZip's
                // runCatching then returns that exception as a failure.
                zos.putNextEntry(java.util.zip.ZipEntry(relPath))
                // copyTo writes into the entry opened just above. closeEntry must run before the
                // next putNextEntry.
                file.inputStream().buffered(8192).use { it.copyTo(zos) }
                zos.closeEntry()
            }
        }
    }

    // 带密码压缩（zip4j，AES 加密）
    private fun compressWithPassword(
        sources: List<File>,
        outputZip: File,
        password: String,
        onProgress: (ProgressInfo) -> Unit
    ) {
        val zipFile = net.lingala.zip4j.ZipFile(outputZip, password.toCharArray())
        // These are the base settings. Each file gets a copy of them at the line below, so setting
        // fileNameInZip never changes the shared instance.
        val params = net.lingala.zip4j.model.ZipParameters().apply {
            compressionMethod = CompressionMethod.DEFLATE
            compressionLevel = CompressionLevel.NORMAL
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
        }
        val allFiles = collectFiles(sources)

        // addFiles is called once per file, so onProgress fires before each file is written, and
        // every call adds to the same archive.
        for ((idx, pair) in allFiles.withIndex()) {
            val (file, relPath) = pair
            onProgress(ProgressInfo(idx + 1, allFiles.size, file.name))
            // fileNameInZip is set to the collected relative path, so the encrypted archive has
            // the same layout as the plain one.
            val entryParams = net.lingala.zip4j.model.ZipParameters(params).apply { fileNameInZip = relPath }
            // 读取 zip 模型并校验后，交给添加文件任务写入单个条目
            val filesToAdd = Collections.singletonList(file)
            zipFile.addFiles(filesToAdd, entryParams)
        }
        zipFile.close()
    }

    /**
     * 压缩文件/目录为 ZIP
     * @param sources 要压缩的文件列表
     * @param outputZip 输出 ZIP 路径
     * @param password 可选密码（非空则 AES-256 加密）
     * @param onProgress 逐个文件回调
     */
    suspend fun compressToZip(
        sources: List<File>,
        outputZip: File,
        password: String? = null,
        onProgress: (ProgressInfo) -> Unit = {}
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // Both null and "" select the plain path; for example, password "" produces an
            // unencrypted ZIP.
            if (!password.isNullOrEmpty()) {
                compressWithPassword(sources, outputZip, password, onProgress)
            } else {
                compressPlainZip(sources, outputZip, onProgress)
            }
            // On success the Result holds the output file itself.
            outputZip
        }
    }

    // ---------- 解压 ----------

    // RAR：junrar
    private fun extractRar(
        rarFile: File,
        outputDir: File,
        onProgress: (ProgressInfo) -> Unit
    ) {
        // The header list is read once here, and its size becomes the progress total.
        val reader = com.github.junrar.Archive(rarFile)
        // 列出所有条目
        val headers = reader.fileHeaders
        headers.forEachIndexed { idx, header ->
            onProgress(ProgressInfo(idx + 1, headers.size, header.fileName))
            val destFile = File(outputDir, header.fileName)
            val destPath = destFile.canonicalPath
            val rootPath = outputDir.canonicalPath
            // The canonical target must equal the root or start with the root plus one separator.
            // With root /out, entry ../evil resolves to /evil and throws. The separator also stops
            // /out2/x from passing as being inside /out. Trimming avoids a doubled separator when
            // the root is /.
            if (destPath != rootPath && !destPath.startsWith(rootPath.trimEnd(File.separatorChar) + File.separator))
                throw SecurityException("ZipSlip: ${header.fileName}")
            // 目录条目：标志位 0xe0 全部置位
            if (header.isDirectory) {
                destFile.mkdirs()
            } else {
                // Parents are created here because a file entry may come before, or without, its
                // directory entry.
                destFile.parentFile?.mkdirs()
                java.io.BufferedOutputStream(
                    java.io.FileOutputStream(destFile), 8192
                ).use { out ->
                    reader.extractFile(header, out)
                }
            }
        }
        // The reader is closed only after every header has been handled.
        reader.close()
    }

    // 7Z：commons-compress 的 SevenZFile 逐个条目解压
    private fun extract7z(
        sevenZFile: File,
        outputDir: File,
        onProgress: (ProgressInfo) -> Unit
    ) {
        // use closes the archive even when the containment check throws partway through.
        org.apache.commons.compress.archivers.sevenz.SevenZFile(sevenZFile).use { archive ->
            val entries = archive.entries.toList()
            // The entries are put into a list first so that their count can serve as the progress
            // total.
            entries.forEachIndexed { idx, entry ->
                onProgress(ProgressInfo(idx + 1, entries.size, entry.name))
                val dest = File(outputDir, entry.name)
                val destPath = dest.canonicalPath
                val rootPath = outputDir.canonicalPath
                // The same containment rule as for RAR and ZIP.
                if (destPath != rootPath && !destPath.startsWith(rootPath.trimEnd(File.separatorChar) + File.separator))
                    throw SecurityException("ZipSlip: ${entry.name}")
                if (entry.isDirectory) {
                    dest.mkdirs()
                } else {
                    dest.parentFile?.mkdirs()
                    // Each entry's data is read from its own stream and copied fully into the
                    // target file.
                    archive.getInputStream(entry).use { input ->
                        java.io.BufferedOutputStream(
                            java.io.FileOutputStream(dest), 8192
                        ).use { out -> input.copyTo(out) }
                    }
                }
            }
        }
    }

    // XZ：按单个 XZ 流解压，输出文件名为压缩包去掉扩展名后的名字
    @Throws(IOException::class)
    private fun extractXz(
        sevenZFile: File,
        outputDir: File,
        onProgress: (ProgressInfo) -> Unit
    ) {
        // Only the last extension is dropped, so data.tar.xz produces data.tar in outputDir.
        val entryName = sevenZFile.nameWithoutExtension
        val destFile = File(outputDir, entryName)
        // One XZ stream gives one output, so progress is reported once as 1 of 1.
        onProgress(ProgressInfo(1, 1, entryName))
        // The whole stream is decompressed into destFile, which replaces any file already there.
        org.tukaani.xz.XZInputStream(sevenZFile.inputStream()).use { xzIn ->
            java.io.BufferedOutputStream(
                java.io.FileOutputStream(destFile), 8192
            ).use { out ->
                xzIn.copyTo(out)
            }
        }
    }

    // ZIP/JAR/APK：有密码时用 zip4j 逐个条目解压，
    // 无密码时用 Java 原生 ZipFile
    private fun extractZipImpl(
        file: File,
        outputDir: File,
        password: String?,
        onProgress: (ProgressInfo) -> Unit
    ) {
        // A null or empty password selects the java.util.zip branch, whatever the archive's
        // encryption.
        if (!password.isNullOrEmpty()) {
            val zipFile = net.lingala.zip4j.ZipFile(file)
            // The password is applied only when zip4j reports the archive as encrypted.
            if (zipFile.isEncrypted) zipFile.setPassword(password.toCharArray())
            // 没有中央目录时视为空条目列表
            val headers = zipFile.fileHeaders
            headers.forEachIndexed { idx, header ->
                onProgress(ProgressInfo(idx + 1, headers.size, header.fileName))
                val destPath = outputDir.absolutePath
                // Each entry is extracted by name under outputDir's absolute path, and zip4j
                // builds the nested path itself.
                zipFile.extractFile(header.fileName, destPath)
            }
            zipFile.close()
        } else {
            val zf = java.util.zip.ZipFile(file)
            // The entries are collected into a list so that their count is known for progress.
            val entries = zf.entries().toList()
            entries.forEachIndexed { idx, entry ->
                onProgress(ProgressInfo(idx + 1, entries.size, entry.name))
                val dest = File(outputDir, entry.name)
                val destPath = dest.canonicalPath
                val rootPath = outputDir.canonicalPath
                // This is the same containment rule as in extractRar: equal to the root, or under
                // the root plus a separator.
                if (destPath != rootPath && !destPath.startsWith(rootPath.trimEnd(File.separatorChar) + File.separator))
                    throw SecurityException("ZipSlip: ${entry.name}")
                if (entry.isDirectory) {
                    dest.mkdirs()
                } else {
                    dest.parentFile?.mkdirs()
                    zf.getInputStream(entry).use { input ->
                        java.io.BufferedOutputStream(
                            java.io.FileOutputStream(dest), 8192
                        ).use { out -> input.copyTo(out) }
                    }
                }
            }
            zf.close()
        }
    }

    /**
     * This delegates to extract, so the format is still chosen by extension; for example, a .rar
     * passed here goes to extractRar.
     */
    suspend fun extractZip(
        zipFile: File,
        outputDir: File,
        password: String? = null,
        onProgress: (ProgressInfo) -> Unit = {}
    ): Result<File> = extract(zipFile, outputDir, password, onProgress)

    /**
     * 解压文件（自动识别格式）
     * @param archiveFile 压缩文件（zip / jar / apk / rar / 7z / xz）
     * @param outputDir 输出目录
     * @param password 可选密码
     */
    suspend fun extract(
        archiveFile: File,
        outputDir: File,
        password: String? = null,
        onProgress: (ProgressInfo) -> Unit = {}
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // The output directory is created before dispatch. If it already exists, mkdirs
            // returning false is ignored.
            outputDir.mkdirs()
            // The extension is the text after the last dot, lowercased: A.ZIP matches zip and
            // x.tar.xz matches xz. A name without an extension gives an empty string and falls to
            // else.
            when (archiveFile.extension.lowercase()) {
                "zip", "jar", "apk" -> extractZipImpl(archiveFile, outputDir, password, onProgress)
                "rar"                -> extractRar(archiveFile, outputDir, onProgress)
                "7z"                 -> extract7z(archiveFile, outputDir, onProgress)
                "xz"                 -> extractXz(archiveFile, outputDir, onProgress)
                else -> throw UnsupportedOperationException(
                    "不支持的格式: .${archiveFile.extension}"
                )
            }
            // On success the Result holds the output directory.
            outputDir
        }
    }

    /** 列出压缩包中的文件条目名称 */
    suspend fun listEntries(file: File): Result<List<String>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Only the ZIP family and RAR are listed; 7z and xz fall to else and come back as
                // a failure.
                when (file.extension.lowercase()) {
                    "zip", "jar", "apk" -> {
                        val zf = java.util.zip.ZipFile(file)
                        // The names include directory entries as stored, which in ZIP usually end
                        // with a slash.
                        val names = zf.entries().toList().map { it.name }
                        // The archive is closed only after every name has been copied out.
                        zf.close()
                        names
                    }
                    "rar" -> {
                        val rar = com.github.junrar.Archive(file)
                        // RAR names are read from the same header list that extractRar walks.
                        val names = rar.fileHeaders.map { it.fileName }
                        rar.close()
                        names
                    }
                    else -> throw UnsupportedOperationException("不支持: .${file.extension}")
                }
            }
        }

    /** 支持压缩的格式 */
    fun supportedFormats(): List<String> = listOf("zip")

    /** 支持解压的格式 */
    fun supportedExtractFormats(): List<String> = listOf("zip", "jar", "rar", "xz", "7z")
}
