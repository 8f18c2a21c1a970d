/*
 * Loads every installed package into AppBean entries and binds them to the activity's list.
 * doInBackground fills activity.apkItems, then appends each bean to apkFiles and also to folders
 * (system apps) or directories (all other apps). onPostExecute shows apkFiles through ApkAdapter
 * and raises permission hints when the list is nearly empty.
 */
package app.apk.manage

import android.content.pm.ApplicationInfo
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.listener.DispatchListener
import app.media.tasks.PlayerBase
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import java.io.File
import tools.apk_manage.ApkManageActivity
import tools.apk_manage.adapter.ApkAdapter
import tools.apk_manage.data.AppBean
import work.ralroto.common.tools.PermissionUtils

class ApkScanTask(val activity: ApkManageActivity): PlayerBase(activity, 8) {

    override fun doInBackground() {
        val packageManager = activity.packageManager
        activity.apkItems = packageManager.getInstalledPackages(0) // 获取应用列表

        // apkFiles gains exactly one bean per apkItems entry, in the same order; ApkSearchListener
        // compares the two sizes before it filters.
        for (packageItem in activity.apkItems!!) {
            val apkInfoX = AppBean()
            apkInfoX.icon = packageItem.applicationInfo!!.loadIcon(packageManager)
            apkInfoX.appName = packageManager.getApplicationLabel(packageItem.applicationInfo!!).toString()
            apkInfoX.packageName = packageItem.applicationInfo!!.packageName
            apkInfoX.versionName = packageItem.versionName
            apkInfoX.apkPath = packageItem.applicationInfo!!.sourceDir
            // File.length() gives 0 for a missing or unreadable path, so size is 0 in that case
            // rather than an error.
            apkInfoX.size = File(packageItem.applicationInfo!!.sourceDir).length()

            // 按是否为系统应用分别归类
            if ((packageItem.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                activity.folders.add(apkInfoX)
            } else {
                activity.directories.add(apkInfoX)
            }
            activity.apkFiles.add(apkInfoX)
        }
    }

    override fun onPostExecute() {
        try {
            activity.loading = false
            AppUtils.dismissLoadingDialog()
            TransitionManager.beginDelayedTransition(
                activity.binding.recyclerView,
                AutoTransition()
            )
            activity.binding.collapsingToolbar.subtitle = activity.getString(R.string.apk_manage_desc)
        } catch (e: Exception) {
            activity.loading = false
            e.printStackTrace()
            // Returning here leaves the adapter unset, so the list stays empty after a failed UI
            // step.
            return  // 出现异常时直接返回，避免后续操作
        }
        // 初始化Adapter
        try {
            // filteredItems and the adapter hold the apkFiles list itself, so until a search runs,
            // an index into filteredItems is also an index into apkFiles.
            activity.filteredItems = activity.apkFiles
            activity.adapter = ApkAdapter().apply {
                apkList = activity.apkFiles
            }
            // 设置Adapter点击监听器
            activity.adapter?.listener = DispatchListener(
                activity,
                13
            )
            // 设置Adapter
            activity.binding.recyclerView.adapter = activity.adapter
            // The tip shows only when manage-storage permission is missing and there are zero or
            // one entries. The dialog below is checked separately, so a list holding just this
            // app's own package and no permission gets both.
            if (!PermissionUtils.checkManageExternalStoragePermission(activity)) {
                // 如果没有权限，显示权限不足的提示
                if (activity.apkFiles.size <= 1) {
                    activity.showPermissionDeniedTip()
                }
            }
            if (activity.apkFiles.size == 1
                        && activity.apkFiles.firstOrNull()?.packageName == activity.packageName) {
                        ApkManageActivity.showAccessLimitedDialog(activity)
            }
        } catch (e: Exception) {
            // 初始化Adapter出现异常时重置加载状态
            activity.loading = false
            e.printStackTrace()
        }
    }
}
