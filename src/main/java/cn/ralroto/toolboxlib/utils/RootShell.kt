/*
 * Runs shell commands through su and builds the remote online tool list. execRootCommand starts
 * one su process per call, writes each command as a line followed by exit to its stdin, and
 * returns su's exit code; isRootAvailable and execRootCommandLogged are thin calls into it.
 * onlineTools is rebuilt on every read from the stored "online" string, decoded, parsed with Gson
 * and filtered by locale and ROM, and ToolUtils.getAllTools puts it ahead of all other tools.
 */
package cn.ralroto.toolboxlib.utils

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.StringDecoder
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tool.ToolInfo
import app.userinfo.UserInfoStore

object RootShell {

    fun isRootAvailable(): Boolean {
        // True only when su runs echo and exits with 0; if su is missing the exec throws inside
        // execRootCommand, which reports -1, so the result is false.
        return execRootCommand(arrayOf("echo root"), false).code == 0
    }

    /**
     * 拉取用户信息
     */
    fun consumer() {
        val userInfoStore = UserInfoStore
        //直接使用协程不用管生命周期
        CoroutineScope(Dispatchers.IO).launch {
            // consumer returns before this call finishes, so callers cannot rely on the user info
            // being loaded when it returns.
            userInfoStore.consumer()
        }
    }

    /**
     * 执行命令
     *
     * @return CommandResult，包含命令的退出码
     * @param cmd 命令
     * @param isNeedResultMsg 是否读取命令的输出
     */
    fun execRootCommand(cmd: Array<String>, isNeedResultMsg: Boolean): CommandResult {
        // An empty array returns -1 without starting su.
        if (cmd.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        var successMsg: BufferedReader? = null
        var errorMsg: BufferedReader? = null
        var os: DataOutputStream? = null
        var value = -1

        try {
            // Any failure from here on, including su being absent, lands in the catch and leaves
            // value at -1.
            process = Runtime.getRuntime().exec("su")
            os = DataOutputStream(process.outputStream)
            for (per in cmd) {
                if (per != null) {
                    // Each entry goes out as its own line and is flushed at once, so su receives
                    // the commands in array order.
                    os.write(per.toByteArray())
                    os.writeBytes("\n")
                    os.flush()
                }
            }

            // 执行完需要退出
            os.writeBytes("exit\n")
            // Without this exit line the su shell keeps reading stdin, and waitFor below would not
            // return.
            os.flush()
            if (isNeedResultMsg) {
                val successMsg1 = StringBuilder()
                val errorMsg1 = StringBuilder()

                successMsg = BufferedReader(
                    InputStreamReader(
                        process.inputStream
                    )
                )
                errorMsg = BufferedReader(
                    InputStreamReader(
                        process.errorStream
                    )
                )

                var s: String? = null

                // stdout is read until su closes it, and only then stderr; the lines are joined
                // with no separators.
                while (successMsg.readLine().also { s = it } != null) {
                    successMsg1.append(s)
                }
                while (errorMsg.readLine().also { s = it } != null) {
                    errorMsg1.append(s)
                }
            }
            // Waited for only after the output is read, so a shell with more output than the pipe
            // holds is not left blocked on its write.
            value = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
                successMsg?.close()
                errorMsg?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // destroy runs after every call, success or failure; the streams are closed first, and
            // an IOException from closing is only printed.
            process?.destroy()
        }
        return CommandResult(value)
    }

    fun execRootCommandLogged(cmd: String) {
        execRootCommand(arrayOf(cmd), true)
    }


    val onlineTools: List<ToolInfo>
        get() {
            val appConfigStorage =
                SPUtils.getInstance("app_config")
            // A missing key reads as the empty default and gives an empty list; a value that fails
            // to decode or parse gives an empty list too, through the catch.
            val onlineToolStr = appConfigStorage.getString("online", "")
            var onlineTools: List<ToolInfo>
            if (!onlineToolStr.isNullOrEmpty()) {
                try {
                    val decryptedBase64Json: String = StringDecoder.decode(onlineToolStr)
                    val toolsListType: Type = object : TypeToken<List<ToolInfo>>() {
                    }.type
                    onlineTools = Gson().fromJson(decryptedBase64Json, toolsListType)
                    // Same locale check that getAllTools applies to the bundled tools.
                    onlineTools = onlineTools.filter { it -> it.isEnabledForLocale() }
                    // Tool "10003" is kept only on the five ROMs checked here. The locale filter
                    // has already run.
                    if (!RomUtils.isOppo() && !RomUtils.isVivo() && !RomUtils.isOneplus() &&
                        !RomUtils.isXiaomi() && !RomUtils.isSamsung()
                    ) {
                        onlineTools =
                            onlineTools.filter { tool -> tool.strId != "10003" }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onlineTools = emptyList<ToolInfo>()
                }
            } else {
                onlineTools = emptyList<ToolInfo>()
            }
            return onlineTools
        }
}

/** Exit code of a root command: 0 when su ran it and exited normally, -1 when it could not run. */
class CommandResult(@JvmField val code: Int)
