/*
 * Measures the external storage area and reports on it through a single StateFlow of State. Each
 * of the three public methods works the same way: it launches a coroutine in viewModelScope, sets
 * its own busy flag, walks the whole external storage tree on Dispatchers.IO, then writes its
 * results into State and clears that flag. The methods touch separate fields, so they can run in
 * any order or at the same time.
 */
package work.toolbox.module.filemanager.ui.storage

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import work.toolbox.module.filemanager.util.FileUtils

class StorageViewModel : ViewModel() {
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * 分析所有分类的容量
     */
    fun analyze() {
        viewModelScope.launch {
            // 计算总空间
            val stat = android.os.StatFs(Environment.getExternalStorageDirectory().absolutePath)
            val total = stat.totalBytes
            val free = stat.availableBytes
            // Used space comes from the StatFs totals read just above, for example 64 GB total
            // minus 20 GB available gives 44 GB used.
            _state.update { it.copy(totalSpace = total, freeSpace = free, usedSpace = total - free, analyzing = true) }

            // 按分类统计
            withContext(Dispatchers.IO) {
                val root = Environment.getExternalStorageDirectory()
                val categoryMap = mutableMapOf<String, Long>()

                root.walk()
                    .filter { it.isFile }
                    .forEach { file ->
                        val cat = FileUtils.getFileCategory(file.extension)
                        // Adds each file's byte length to the running total for its category,
                        // starting from zero the first time a category is seen.
                        categoryMap[cat] = (categoryMap[cat] ?: 0L) + file.length()
                    }

                // Orders categories from largest to smallest total, so {image=300, video=900}
                // becomes [video to 900, image to 300].
                val sorted = categoryMap.entries
                    .sortedByDescending { it.value }
                    .map { it.key to it.value }

                _state.update { it.copy(categories = sorted, analyzing = false) }
            }
        }
    }

    /**
     * 扫描重复文件（大小相同且内容 MD5 相同）
     */
    fun scanDuplicates() {
        viewModelScope.launch {
            _state.update { it.copy(scanningDuplicates = true) }
            withContext(Dispatchers.IO) {
                val root = Environment.getExternalStorageDirectory()
                // Skips files of 1024 bytes or less and keeps only sizes shared by at least two
                // files, so only possible duplicates get hashed. Sizes 2048, 2048 and 4096 leave
                // one group of two.
                val sizeGroups = root.walk()
                    .filter { it.isFile && it.length() > 1024 }
                    .groupBy { it.length() }
                    .filter { it.value.size > 1 }
                    .values

                val duplicates = mutableListOf<List<File>>()
                for (group in sizeGroups) {
                    // Groups a same-size group by the MD5 hex of its content. A file that fails to
                    // read gets a null key and is dropped, as is any hash held by only one file.
                    val sub = group.groupBy { f ->
                        // 计算整个文件内容的 MD5 摘要，读取失败时为 null
                        try {
                            val md = java.security.MessageDigest.getInstance("MD5")
                            java.io.BufferedInputStream(java.io.FileInputStream(f), 8192).use { stream ->
                                val buf = ByteArray(8192)
                                var len: Int
                                // The also block stores the count read, so only those bytes are
                                // hashed, and the loop ends when read returns -1.
                                while (stream.read(buf).also { len = it } != -1) {
                                    md.update(buf, 0, len)
                                }
                            }
                            md.digest().joinToString("") { "%02x".format(it) }
                        } catch (_: Exception) { null }
                    }.filter { it.key != null && it.value.size > 1 }.values
                    duplicates.addAll(sub)
                }

                // Uses the first file's length for the whole group, since every file in a group
                // has the same size.
                val sortedDuplicates = duplicates.sortedByDescending { it.first().length() }
                _state.update {
                    it.copy(
                        duplicates = sortedDuplicates,
                        scanningDuplicates = false
                    )
                }
            }
        }
    }

    /**
     * 扫描大文件（不小于 minSize 的文件，默认 50MB），最多 100 个
     */
    fun scanLargeFiles(minSize: Long = 50 * 1024 * 1024) {
        viewModelScope.launch {
            _state.update { it.copy(scanningLarge = true) }
            withContext(Dispatchers.IO) {
                val root = Environment.getExternalStorageDirectory()
                // Every matching file is collected and sorted by size, largest first, before the
                // first 100 are kept.
                val files = root.walk()
                    .filter { it.isFile && it.length() >= minSize }
                    .sortedByDescending { it.length() }
                    .take(100)
                    .toList()
                _state.update { it.copy(largeFiles = files, scanningLarge = false) }
            }
        }
    }

    data class State(
        val totalSpace: Long = 0,
        val freeSpace: Long = 0,
        val usedSpace: Long = 0,
        val categories: List<Pair<String, Long>> = emptyList(),
        val analyzing: Boolean = false,
        val largeFiles: List<File> = emptyList(),
        val duplicates: List<List<File>> = emptyList(),
        val scanningLarge: Boolean = false,
        val scanningDuplicates: Boolean = false
    )
}
