package work.toolbox.module.filemanager.util

/**
 * 存储设备信息
 */
data class StorageDevice(
    val name: String,
    val path: String,
    val totalBytes: Long,
    val usedBytes: Long,
    val freeBytes: Long,
    val type: StorageType
)
