/*
 * Shows a file's properties in a modal bottom sheet, keeping every computed result in remembered
 * state local to the sheet. For a directory, an effect keyed on the path walks the tree on the IO
 * dispatcher and fills three nullable counters. Their rows appear once the counters are non-null.
 * For a regular file, a button sets isCalculating, which brings in a branch whose effect runs
 * three hashes in turn and then clears the flag.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.util.FileUtils

/**
 * 文件详情底部弹窗。
 *
 * 展示文件属性：名称、路径、大小、类型、修改时间、权限、所有者。
 * 文件夹额外展示递归大小和文件/子文件夹数量（异步计算）。
 * 普通文件额外展示 MD5/SHA-1/SHA-256 校验值（一键计算）。
 */ 
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun FileDetailSheet(
    file: FileItem,
    onDismiss: () -> Unit
) {
    // The hashes stay null until computed. The button is shown only while md5 is null and
    // isCalculating is false.
    var md5 by remember { mutableStateOf<String?>(null) }
    var sha1 by remember { mutableStateOf<String?>(null) }
    var sha256 by remember { mutableStateOf<String?>(null) }
    var isCalculating by remember { mutableStateOf(false) }
    // The folder results stay null until the walk finishes. folderSize alone decides whether the
    // "computing" hint is shown.
    var folderSize by remember { mutableStateOf<Long?>(null) }
    var folderFileCount by remember { mutableStateOf<Int?>(null) }
    var folderDirCount by remember { mutableStateOf<Int?>(null) }

    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "文件详情",
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(16.dp))

            DetailRow("文件名", file.name)
            DetailRow("路径", file.path)
            DetailRow("类型", if (file.isDirectory) "文件夹" else file.mimeType)
            if (!file.isDirectory) {
                DetailRow("大小", "${FileUtils.formatSize(file.size)} (${file.size} 字节)")
            }
            DetailRow("修改时间", formatFullDate(file.lastModified))
            file.permissions?.let { DetailRow("权限", it) }
            file.owner?.let { DetailRow("所有者", it) }

            if (file.isDirectory) {
                // The effect starts when the directory branch first composes and restarts only if
                // file.path changes, so recompositions caused by the state writes below do not
                // start a second walk.
                LaunchedEffect(file.path) {
                    withContext(Dispatchers.IO) {
                        val dir = File(file.path)
                        var totalSize = 0L
                        var fileCount = 0
                        var dirCount = 0
                        // walk() also yields the starting directory itself, which the child != dir
                        // check keeps out of dirCount. For example, a folder holding a.txt (10
                        // bytes) and sub/b.txt (5 bytes) gives 2 files, 1 subfolder and 15 bytes.
                        dir.walk().forEach { child ->
                            if (child.isFile) {
                                fileCount++
                                totalSize += child.length()
                            } else if (child != dir) {
                                dirCount++
                            }
                        }
                        // folderSize is written last, so by the time the hint disappears both
                        // count rows already have values.
                        folderFileCount = fileCount
                        folderDirCount = dirCount
                        folderSize = totalSize
                    }
                }

                folderSize?.let { DetailRow("总大小", FileUtils.formatSize(it)) }
                folderFileCount?.let { DetailRow("文件数", it.toString()) }
                folderDirCount?.let { DetailRow("子文件夹数", it.toString()) }

                if (folderSize == null) {
                    Text(
                        text = "正在计算...",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // 文件校验值
            if (!file.isDirectory) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "校验值",
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(8.dp))

                // After a run, md5 holds either a hex string or the failure text, so it is never
                // null again and the button does not come back.
                if (md5 == null && !isCalculating) {
                    OutlinedButton(
                        onClick = { isCalculating = true },
                        content = { Text("计算校验值") }
                    )
                }

                if (isCalculating) {
                    // This effect exists only while isCalculating is true. Setting the flag to
                    // false at the end removes the branch, including the spinner. Each algorithm
                    // reopens and reads the whole file, so a large file is read three times.
                    LaunchedEffect(file.path) {
                        withContext(Dispatchers.IO) {
                            md5 = calculateHash(file.path, "MD5")
                            sha1 = calculateHash(file.path, "SHA-1")
                            sha256 = calculateHash(file.path, "SHA-256")
                            isCalculating = false
                        }
                    }
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }

                md5?.let { DetailRow("MD5", it) }
                sha1?.let { DetailRow("SHA-1", it) }
                sha256?.let { DetailRow("SHA-256", it) }
            }
        }
    }
}

/**
 * Stacks a muted label above its value, with small vertical padding between rows.
 */
@Composable
private fun DetailRow(label: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = 4.dp)
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Streams the file in 8192-byte chunks into the digest, so memory use does not grow with file
 * size. Any exception, such as a missing file or an unknown algorithm name, is returned as failure
 * text carrying the message. That text is then displayed in the row like a hash.
 */
private fun calculateHash(path: String, algorithm: String): String {
    return try {
        val digest = MessageDigest.getInstance(algorithm)
        BufferedInputStream(FileInputStream(File(path)), 8192).use { bis ->
            val buffer = ByteArray(8192)
            var read = bis.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = bis.read(buffer)
            }
        }
        // Each byte becomes two lowercase hex digits, and a negative byte is formatted as its
        // unsigned value: -1 gives "ff" and 10 gives "0a". This yields 32 characters for MD5, 40
        // for SHA-1 and 64 for SHA-256.
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        "计算失败: ${e.message}"
    }
}

private fun formatFullDate(timestamp: Long): String {
    // A timestamp of zero or below shows the unknown text. Otherwise the time is formatted in the
    // device's default locale and time zone.
    if (timestamp <= 0L) return "未知"
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(Date(timestamp))
}
