/*
 * Refreshes the cached user record in the background, after either a coinConsume call or a plain
 * getUserInfo call for the stored user. Both functions launch fire-and-forget on Dispatchers.IO
 * and do nothing when no user is stored. On success they save the returned data as
 * StringDecoder-encrypted JSON under the "ui" key, and a failed response removes that key instead.
 */
package cn.ralroto.toolboxlib.utils

import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.userinfo.UserInfoStore

/**
 * 消费
 */
fun UserInfoStore.consumer(){
    // The caller is not suspended, and the result shows only through the "ui" preference once the
    // coroutine ends. Exceptions are printed, not rethrown.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            if (getUserInfo() == null) return@launch
            val uid = getUserInfo()!!.user_id
            val response = ApiClient.service.coinConsume(uid, 10)
            if (!response.isSuccess) {
                SPUtils.getInstance("umeng_log_cache").remove("ui")
                return@launch
            }
            val info = response.data!!
            var ss = GsonUtils.toJson(info)
            ss = StringDecoder.encrypt(ss)
            SPUtils.getInstance("umeng_log_cache").put("ui", ss)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}

fun UserInfoStore.fetchUserInfo() {
    // 获取用户信息
    CoroutineScope(Dispatchers.IO).launch {
        try {
            if (UserInfoStore.getUserInfo() == null) return@launch
            val uid = UserInfoStore.getUserInfo()!!.user_id
            val response = ApiClient.service.getUserInfo(uid)
            if (!response.isSuccess) {
                SPUtils.getInstance("umeng_log_cache").remove("ui")
                return@launch
            }
            val info = response.data!!
            var ss = GsonUtils.toJson(info)
            ss = StringDecoder.encrypt(ss)
            SPUtils.getInstance("umeng_log_cache").put("ui", ss)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
