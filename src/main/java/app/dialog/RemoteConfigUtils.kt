/*
 * Reads UMRemoteConfig values, first appending "_debug" to the key when the app is debuggable so
 * such builds read their own entries; if the flag cannot be read, the original key is kept.
 * Neither getter throws: the int getter returns the caller's default and the string getter returns
 * an empty string.
 */
package app.dialog

import android.content.pm.ApplicationInfo

import com.blankj.utilcode.util.Utils
import com.umeng.cconfig.UMRemoteConfig

object RemoteConfigUtils {
    /**
     * 用于获取远程配置的指定配置项的值，并将其转换为整数。
     *
     * @param key 远程配置的键，即要获取的配置项。
     * @param default 默认返回值。如果从远程配置中获取值时出现异常，或者转换失败，则返回此默认值。
     * @return 返回远程配置中指定键的值，转换为整数后的结果。如果转换失败或出现异常，则返回默认值。
     */
    @JvmStatic
    fun getRemoteConfigInt(key: String, default: Int): Int {
        var _key = key
        try {
            // Non-zero only when FLAG_DEBUGGABLE is set in the application flags.
            val debuggable = Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            debuggable.let {
                if (it != 0) {
                    // For example, "max_count" becomes "max_count_debug".
                    _key = "${_key}_debug"
                }
            }
        } catch (e: java.lang.Exception) {
            // 无法读取调试标志时使用原始键
        }
        return try {
            val value = UMRemoteConfig.getInstance().getConfigValue(_key)
            com.blankj.utilcode.util.LogUtils.d("RemoteConfigUtils getRemoteConfigInt key:$_key value:$value")
            // Text such as "3.5" or "abc" makes toInt throw, and the catch then returns default.
            value.toInt()
        } catch (e: Exception) {
            default
        }
    }

    @JvmStatic
    fun getRemoteConfigString(key: String): String {
        var _key = key
        try {
            val debuggable = Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            debuggable.let {
                if (it != 0) {
                    _key = "${_key}_debug"
                }
            }
        } catch (e: java.lang.Exception) {
            // 无法读取调试标志时使用原始键
        }
        return try {
            UMRemoteConfig.getInstance().getConfigValue(_key)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }
}
