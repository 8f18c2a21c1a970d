package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

/**
 * Opens QQ on the join page of the group whose key is given. Without QQ installed the start fails
 * and a toast says so.
 */
fun openQQChat(context: Context, key: String) {
    val intent = Intent()
    intent.data = Uri.parse(
        "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        ToastUtils.showShort("未安装手机QQ或安装的版本不支持")
    }
}
