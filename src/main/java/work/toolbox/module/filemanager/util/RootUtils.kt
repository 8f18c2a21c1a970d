package work.toolbox.module.filemanager.util

import android.util.Base64
import com.topjohnwu.superuser.Shell
import com.topjohnwu.superuser.internal.Utils
import java.io.File

/**
 * Root 命令工具 — 用于访问 /system、/data 等受保护目录
 * 使用前调用 hasRootAccess() 检查
 */
object RootUtils {

    /** 检查是否有 Root 权限 */
    fun hasRootAccess(): Boolean {
        var granted: Boolean? = null
        // The cached state is checked and updated under one lock, so concurrent first calls probe
        // PATH only once.
        synchronized(Utils::class.java) {
            // 缓存的 Root 状态：<0 未检测，0 无 su，1 找到 su 但未确认，2 已是 root
            val state = Utils.currentRootState
            if (state < 0) {
                // Uid 0 means the process is already root, so no su lookup is needed.
                if (android.os.Process.myUid() != 0) {
                    val suFound = System.getenv("PATH").split(":").dropLastWhile { it.isEmpty() }
                        .any { File(it, "su").canExecute() }
                    if (suFound) {
                        // An unconfirmed su leaves granted null, so this call and every later one
                        // return false.
                        Utils.currentRootState = 1
                    } else {
                        Utils.currentRootState = 0
                        granted = false
                    }
                } else {
                    Utils.currentRootState = 2
                    granted = true
                }
            } else if (state != 0) {
                if (state == 2) {
                    granted = true
                }
            } else {
                granted = false
            }
        }
        return granted == true
    }

    /** Root 读取文件内容 */
    fun readFile(path: String): ByteArray? {
        // The shell hands back text lines, so the bytes come as base64 and are decoded whole.
        val result = Shell.cmd("base64 ${quote(path)}").exec()
        return if (result.isSuccess) Base64.decode(result.out.joinToString(""), Base64.DEFAULT) else null
    }

    /** Root 写入文件 */
    fun writeFile(path: String, content: ByteArray): Boolean {
        // The bytes go in as base64 lines, which base64 -d turns back into the same bytes. The
        // quoted delimiter stops the shell from expanding the lines, and it is lengthened until no
        // line equals it. The encoded text ends in a newline unless content is empty.
        val encoded = Base64.encodeToString(content, Base64.DEFAULT)
        val delimiter = generateSequence("ROOTEOF") { it + "_" }.first { it !in encoded.split("\n") }
        val result = Shell.cmd("base64 -d << '$delimiter' > ${quote(path)}\n$encoded$delimiter").exec()
        return result.isSuccess
    }

    /** Root 删除文件/目录 */
    fun deleteFile(path: String): Boolean {
        // -r removes directories recursively, and -f makes a missing path count as success.
        val result = Shell.cmd("rm -rf ${quote(path)}").exec()
        return result.isSuccess
    }

    /** Root 复制文件 */
    fun copyFile(src: String, dst: String): Boolean {
        val result = Shell.cmd("cp -f ${quote(src)} ${quote(dst)}").exec()
        return result.isSuccess
    }

    /** Root 移动文件 */
    fun moveFile(src: String, dst: String): Boolean {
        val result = Shell.cmd("mv -f ${quote(src)} ${quote(dst)}").exec()
        return result.isSuccess
    }

    /** Root 修改文件权限 */
    fun chmod(path: String, mode: String): Boolean {
        val result = Shell.cmd("chmod $mode ${quote(path)}").exec()
        return result.isSuccess
    }

    /** Root 修改文件所有者 */
    fun chown(path: String, owner: String): Boolean {
        val result = Shell.cmd("chown $owner ${quote(path)}").exec()
        return result.isSuccess
    }

    /** Root 列出目录内容（含权限信息） */
    fun listFiles(path: String): List<RootFileInfo> {
        val result = Shell.cmd("ls -la ${quote(path)}").exec()
        // A failed listing and an empty directory both give an empty list.
        if (!result.isSuccess) return emptyList()

        return result.out.mapNotNull { line -> parseLsLine(line) }
    }

    /** Root 获取文件详细信息 */
    fun stat(path: String): String? {
        val result = Shell.cmd("stat ${quote(path)}").exec()
        return if (result.isSuccess) result.out.joinToString("\n") else null
    }

    /** Root 重新挂载分区 */
    fun remount(partition: String, mode: String): Boolean {
        val result = Shell.cmd("mount -o remount,$mode $partition").exec()
        return result.isSuccess
    }

    /** Root 获取 /proc/mounts */
    fun getMounts(): List<String> {
        val result = Shell.cmd("cat /proc/mounts").exec()
        return if (result.isSuccess) result.out else emptyList()
    }

    /** 转义为单引号包裹的 shell 参数 */
    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    // ====== 数据类 ======

    data class RootFileInfo(
        val name: String,
        val permissions: String,
        val owner: String,
        val group: String,
        val size: String,
        val isDirectory: Boolean,
        val isSymlink: Boolean
    )

    private fun parseLsLine(line: String): RootFileInfo? {
        val trimmed = line.trim()
        val parts = trimmed.split("\\s+".toRegex())
        /**
         * Expects ls -la columns: permissions, links, owner, group, size, date, time, name. The
         * "total" header has too few fields and is dropped here.
         */
        if (parts.size < 8) return null
        val permissions = parts[0]
        /**
         * Needs a full mode string such as "drwxr-xr-x".
         */
        if (permissions.length < 10) return null

        val owner = parts[2]
        val group = parts[3]
        val size = parts[4]
        /**
         * Names containing spaces are rejoined with one space, so "a  b" comes back as "a b".
         */
        val name = parts.drop(7).joinToString(" ")
        if (name == "." || name == ".." || name == "total") return null

        /**
         * For "lnk -> /data/x" the stored name is the link's own name "lnk". Names without an
         * arrow stay whole.
         */
        return RootFileInfo(
            name = name.substringBefore(" -> "),  // 处理符号链接
            permissions = permissions,
            owner = owner,
            group = group,
            size = size,
            isDirectory = permissions.startsWith("d"),
            isSymlink = permissions.startsWith("l")
        )
    }
}
