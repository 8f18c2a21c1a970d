package actions

import app.toast.ToastHelper
import tools.apk_manage.ApkManageActivity
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtils2
import java.io.File

/**
 * Runs once storage access is granted. Kind 4 (the only one): extracts the APK of list item
 * [index] into the app's "APK" folder and shows where it went.
 */
class DeferredAction(
    private val activity: ApkManageActivity,
    private val index: Int,
    private val kind: Int,
) : GoOnCallBack {
    override fun goOn() {
        val item = activity.filteredItems!![index]
        val dir = File(FileUtils2.normalizePath("/" + FileUtils2.getAppFolderName() + "/APK"))
        dir.mkdirs()
        val target = File(dir, "${item.appName}_${item.versionName ?: ""}.apk")
        try {
            File(item.apkPath).copyTo(target, overwrite = true)
            ToastHelper.successText(activity, 0, target.absolutePath).show()
        } catch (e: Exception) {
            ToastHelper.errorText(activity, 0, e.message ?: "").show()
        }
    }
}
