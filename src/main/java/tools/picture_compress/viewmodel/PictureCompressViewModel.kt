/*
 * Holds a list of picture items and compresses them into a new folder, publishing state to the UI
 * through LiveData. addImages reads each URI's display name and size from the content resolver and
 * appends pending items. exportImages resets every item, then compresses on the IO dispatcher with
 * at most three items at once. Each item's status, size and path are changed in place on the
 * shared itemList, and copies are published after each change. Once all items finish, it requests
 * a media scan, sets the output path and clears the exporting flag.
 */
package tools.picture_compress.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import app.util.AppHelpers
import tools.picture_compress.model.PictureCompressItem
import com.blankj.utilcode.util.TimeUtils
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.MediaScanClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * # 图片压缩视图模型
 *
 * 管理图片压缩的状态和业务逻辑，通过 LiveData 向 UI 层暴露数据变化。
 */
class PictureCompressViewModel : ViewModel() {

    /** 待处理的图片列表 */
    private val _itemsLiveData = MutableLiveData<List<PictureCompressItem>>(emptyList())
    val itemsView: MutableLiveData<List<PictureCompressItem>>
        get() = _itemsLiveData

    /** 是否正在导出 */
    private val _exporting = MutableLiveData(false)
    val exportingView: MutableLiveData<Boolean>
        get() = _exporting

    /** 进度百分比 (0~100) */
    private val _progress = MutableLiveData(0)
    val progressView: MutableLiveData<Int>
        get() = _progress

    /** 导出完成后的输出目录路径 */
    private val _outputPath = MutableLiveData<String?>()
    val outputPathView: MutableLiveData<String?>
        get() = _outputPath

    /**
     * This list is the source of truth. Export mutates its items in place, so observers only ever
     * receive copies or list snapshots.
     */
    val itemList = mutableListOf<PictureCompressItem>()


    /**
     * 将内部列表中各项的副本发布到 LiveData。
     */
    private fun publishItems() {
        // Copying each item stops observers from seeing later in-place edits. postValue allows
        // calls from IO threads, and rapid posts may coalesce so only the latest snapshot arrives.
        _itemsLiveData.postValue(itemList.map { it.copy() })
    }

    /**
     * 将选中的图片 URI 添加到待处理列表，自动提取文件名和大小。
     */
    fun addImages(context: Context, uris: List<Uri>) {
        val resolver = context.contentResolver
        val newItems = uris.map { uri ->
            var displayName = "image_${System.currentTimeMillis()}"
            // A size of 0 stands for an unknown size.
            var size = 0L
            try {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            // getColumnIndex returns -1 when the provider lacks the column, so
                            // that case keeps the default.
                            if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                                displayName = cursor.getString(nameIndex) ?: displayName
                            }
                            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                size = cursor.getLong(sizeIndex)
                            }
                        }
                    }
            } catch (e: Exception) {
                // ignore, use defaults
            }
            PictureCompressItem(
                uri = uri,
                fileName = displayName,
                originalSize = size,
                status = PictureCompressItem.Status.PENDING,
                compressedSize = 0L,
                outputPath = null,
                errorMessage = null
            )
        }
        itemList.addAll(newItems)
        // setValue requires the main thread. The new list shares item objects with itemList.
        _itemsLiveData.value = itemList.toList()
    }

    /**
     * 使用并发信号量（最多 3 路）逐张压缩图片，进度按完成顺序更新。
     */
    fun exportImages(context: Context, quality: Int, format: String) {
        viewModelScope.launch {
            _exporting.value = true
            _progress.value = 0
            _outputPath.value = null

            // Each export gets a folder named to the second, so two exports within the same second
            // write into the same folder.
            val sdf = SimpleDateFormat("yyMMddHHmmss", Locale.US)
            val formattedDataTime: String = TimeUtils.getNowString(sdf)
            val outputPathInternal = "/SevenPoint Toolbox/图片压缩/$formattedDataTime/"
            val fileDir = File(FileUtil.normalizePath(outputPathInternal))
            fileDir.mkdirs()

            // The floor of 1 prevents division by zero when the list is empty.
            val total = itemList.size.coerceAtLeast(1)
            val done = java.util.concurrent.atomic.AtomicInteger(0)
            // At most three items are in the compress section at once. The rest suspend in
            // acquire.
            val semaphore = Semaphore(3)

            // Reset all items before processing
            itemList.forEach { item ->
                item.status = PictureCompressItem.Status.PENDING
                item.compressedSize = 0
                item.outputPath = null
                item.errorMessage = null
            }
            // The reset state is published before any compression starts.
            publishItems()

            withContext(Dispatchers.IO) {
                // One async is created per item up front. The semaphore, not the number of
                // coroutines, limits the work.
                itemList.map { item ->
                    async {
                        semaphore.acquire()
                        try {
                            item.status = PictureCompressItem.Status.PROCESSING
                            publishItems()

                            // A failure is recorded on the item and does not throw out of async,
                            // so awaitAll still waits for every sibling.
                            try {
                                val compressed = AppHelpers.compressImage(
                                    context,
                                    item.uri,
                                    fileDir,
                                    item.fileName,
                                    format,
                                    quality
                                )
                                item.compressedSize = compressed.length()
                                item.outputPath = compressed.absolutePath
                                item.status = PictureCompressItem.Status.DONE
                            } catch (e: Exception) {
                                item.status = PictureCompressItem.Status.FAILED
                                item.errorMessage = e.message
                            }

                            // An atomic counter is used because completions arrive concurrently
                            // and in finish order, not list order.
                            val completed = done.incrementAndGet()
                            withContext(Dispatchers.Main) {
                                // Integer division means that, for example, with 3 items the
                                // progress reads 33, 66, then 100.
                                _progress.value = (completed * 100) / total
                                publishItems()
                            }
                        } finally {
                            // Releasing in finally keeps waiting items from blocking if
                            // compression or the main-thread switch throws or is cancelled.
                            semaphore.release()
                        }
                    }
                }.awaitAll()
            }

            // Scan the output directory; if not connected yet, remember the request
            try {
                val scanner = MediaScanClient(context)
                val scanPath = fileDir.absolutePath
                val connection = scanner.scanConn
                // When the scan connection is already up, the folder is scanned now. Otherwise the
                // path and type are stored on the client instead.
                if (connection.isConnected) {
                    connection.scanFile(scanPath, "image/*")
                } else {
                    scanner.path = scanPath
                    scanner.mimeType = "image/*"
                }
            } catch (e: Exception) {
            }

            // This runs only after awaitAll returns, so the path is set after every item has
            // finished.
            _outputPath.value = fileDir.absolutePath
            _exporting.value = false
        }
    }

}
