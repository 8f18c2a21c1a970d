package actions

import app.apk.manage.ApkSaveTask
import app.util.AppUtils
import tools.apk_manage.ApkManageActivity
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.DeferredTask
import work.ralroto.common.utils.FileUtil

/**
 * Runs once storage access is granted. Kind 4 (the only one): ApkSaveTask copies the APK of list
 * item [index] into the folder the screen's "open folder" menu opens, behind the loading dialog,
 * and then shows where it went.
 */
class DeferredAction(
    private val activity: ApkManageActivity,
    private val index: Int,
    private val kind: Int,
) : GoOnCallBack {
    override fun goOn() {
        AppUtils.showLoadingDialog(activity, "")
        val saveDir = FileUtil.normalizePath(ApkManageActivity.APK_DIR)
        Thread(DeferredTask(ApkSaveTask(activity, index, saveDir), 0)).start()
    }
}
