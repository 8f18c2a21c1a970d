/*
 * Copies the APK of one entry in the activity's filteredItems into saveDir as
 * "<appName>-<versionName>.apk", then shows a dialog with the saved path. doInBackground writes
 * the file, and onPostExecute builds the same path again for the message and the go-check button.
 * Both methods read filteredItems at the same index, so it must point to the same entry each time.
 */
package app.apk.manage

import app.media.tasks.PlayerBase
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import tools.apk_manage.ApkManageActivity
import work.ralroto.common.utils.ManageStorageClickListener

class ApkSaveTask(val activity: ApkManageActivity, val index: Int, val saveDir: String?) :
    PlayerBase(activity, 8) {

    override fun onPostExecute() {
        // 关闭加载对话框
        AppUtils.dismissLoadingDialog()
        // This path is saveDir joined directly to the file name, so it names the written file only
        // when saveDir ends with a separator. For example, "out/" with "Foo" and "1.2" gives
        // "out/Foo-1.2.apk", and a null versionName gives "Foo-null.apk".
        val name = "${saveDir}${activity.filteredItems!![index].appName}-${activity.filteredItems!![index].versionName}.apk"
        val materDialog = MaterialAlertDialogBuilder(activity)
        // 设置对话框标题
        materDialog.setTitle(R.string.prompt)
        // 设置对话框消息
        materDialog.setMessage(activity.getString(R.string.saved_to) + name)

        // 设置取消按钮
        materDialog.setNegativeButton(work.ralroto.common.R.string.am7_txt_cancel, null)
        // 设置确认按钮
        materDialog.setPositiveButton(R.string.go_check, ManageStorageClickListener(
            activity, 0, name
        ))
        // 显示对话框
        materDialog.show()
    }

    override fun doInBackground() {
        val sourceDir = activity.filteredItems!![index].apkPath
        val name = "${activity.filteredItems!![index].appName}-${activity.filteredItems!![index].versionName}.apk"
        val saveDir = File(saveDir!!)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        val apkFile = File(saveDir, name)
        if (apkFile.exists()) {
            apkFile.delete() // 如果已存在则删除
        }
        FileInputStream(sourceDir).use { fis ->
            BufferedOutputStream(FileOutputStream(apkFile)).use { bos ->
                AppUtils.copyStream(fis, bos)
                bos.flush()
            }
        }
    }
}
