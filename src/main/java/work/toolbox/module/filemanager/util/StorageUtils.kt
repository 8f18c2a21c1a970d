/*
 * Collects storage devices: the primary external storage first, then each readable non-primary
 * volume from StorageManager. getStorageInfo computes sizes with StatFs and fills placeholder name
 * and type fields, which callers replace with copy. If volume enumeration throws partway, the list
 * keeps whatever was added before the failure. getQuickAccessDirs builds fixed subfolder paths
 * under the primary storage without checking that they exist.
 */
package work.toolbox.module.filemanager.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import java.io.File

object StorageUtils {

    /**
     * 获取所有存储设备信息（内部存储 + SD卡 + USB）
     */
    fun getStorageDevices(context: Context): List<StorageDevice> {
        val devices = mutableListOf<StorageDevice>()

        // 主存储
        val primary = Environment.getExternalStorageDirectory()
        getStorageInfo(primary)?.let {
            // copy overwrites the directory name and INTERNAL type that getStorageInfo fills in.
            devices.add(it.copy(name = "内部存储", type = StorageType.INTERNAL))
        }

        // 扩展存储（SD卡、USB OTG 等）
        try {
            val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumes = sm.getStorageVolumes()
            for (volume in volumes) {
                if (volume.isPrimary) continue
                // 通过反射获取目录路径
                val dirMethod = volume.javaClass.getMethod("getDirectory")
                val dir = dirMethod.invoke(volume) as? File ?: continue
                if (!dir.exists() || !dir.canRead()) continue
                val info = getStorageInfo(dir) ?: continue
                // Removable volumes become SD_CARD and every other non-primary volume becomes
                // USB_OTG.
                val type = if (volume.isRemovable) StorageType.SD_CARD else StorageType.USB_OTG
                val desc = volume.getDescription(context) ?: (if (type == StorageType.SD_CARD) "SD卡" else "USB")
                devices.add(info.copy(name = desc, type = type))
            }
        } catch (_: Exception) {
            // 降级：不枚举扩展存储
        }

        return devices
    }

    /**
     * 获取指定目录的存储空间信息
     */
    private fun getStorageInfo(dir: File): StorageDevice? {
        return try {
            val stat = StatFs(dir.absolutePath)
            // For example, 1000 blocks of 4096 bytes give 4,096,000 total. With 250 available
            // blocks, free is 1,024,000 and used is 3,072,000, so used also counts blocks that are
            // not available.
            val total = stat.getBlockCountLong() * stat.getBlockSizeLong()
            val free = stat.getAvailableBlocksLong() * stat.getBlockSizeLong()
            StorageDevice(
                name = dir.name,
                path = dir.absolutePath,
                totalBytes = total,
                usedBytes = total - free,
                freeBytes = free,
                type = StorageType.INTERNAL
            )
        } catch (_: Exception) {
            // A StatFs failure returns null, so callers skip this directory.
            null
        }
    }

    /**
     * 获取快速访问路径
     */
    fun getQuickAccessDirs(): List<Pair<String, String>> {
        val base = Environment.getExternalStorageDirectory().absolutePath
        return listOf(
            "下载" to "$base/Download",
            "图片" to "$base/DCIM",
            "音乐" to "$base/Music",
            "视频" to "$base/Movies",
            "文档" to "$base/Documents"
        )
    }
}
