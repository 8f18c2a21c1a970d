/*
 * Hosts a screen for managing APK files: it obtains all-files storage access, runs ApkScanTask on
 * a background thread, wires a search view, and can share a file or open the extraction folder.
 * Startup runs initView, which calls checkPermission(true). If access is already granted, that
 * call leads straight to loadApkFiles. Otherwise a request dialog is shown, and awaitingPermission
 * makes onResume re-check access later. loadApkFiles empties the three result lists before each
 * scan, and the loading flag stops a second call from starting another thread. The collapsing
 * toolbar's subtitle always shows the latest access state.
 */
package tools.apk_manage

import app.dialog.DialogClickListener
import app.dispatch.ClickDispatcher
import app.apk.manage.ApkScanTask
import app.apk.manage.ApkSearchListener
import app.core.MultiCallback
import app.dispatch2.CallbackDispatcher
import app.toast.ToastHelper
import app.util.AppUtils
import app.helper.AppUtils.Companion.showConfirmDialog
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityApkManageBinding
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import android.content.Intent
import android.content.pm.PackageInfo
import tools.apk_manage.data.AppBean
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.MenuItemCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import app.permission.StorageGrantedCallback
import tools.apk_manage.adapter.ApkAdapter
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.DeferredTask
import work.ralroto.common.utils.FileUtil

class ApkManageActivity : BaseToolActivity<ActivityApkManageBinding>(R.layout.activity_apk_manage) {

    companion object {
        /** Where extracted APKs go; the menu's folder item opens it. */
        const val APK_DIR = "/SevenPoint Toolbox/\u5e94\u7528\u7ba1\u7406/\u5b89\u88c5\u5305/"

        /**
         * Always replaces the subtitle with the access-limited tip, but builds the explanation
         * dialog at most once per activity instance, using dialogShown as a latch; the positive
         * button routes through DialogClickListener.
         */
        fun showAccessLimitedDialog(activity: ApkManageActivity) {
            activity.binding.collapsingToolbar.setSubtitle(
                activity.getString(R.string.apk_manage_apk_access_limited_tip)
            )
            if (activity.dialogShown) return
            activity.dialogShown = true
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.apk_manage_apk_access_title)
                .setMessage(R.string.apk_manage_apk_access_message)
                .setNegativeButton(work.ralroto.common.R.string.am7_txt_cancel, null)
                .setPositiveButton(R.string.go_check, DialogClickListener(activity, 3))
                .show()
        }
    }

    lateinit var adapter: ApkAdapter
    lateinit var apkItems: List<PackageInfo>
    var filteredItems: ArrayList<AppBean>? = null
    /**
     * Checked first in loadApkFiles, so any call made while it is true returns without starting
     * another scan thread.
     */
    var loading = false
    /**
     * True while a storage-permission request is outstanding; onResume acts only when it is set,
     * and loadApkFiles clears it when a scan begins.
     */
    var awaitingPermission = false
    /**
     * Latch so the denied-permission toast appears only once, while the subtitle is still updated
     * on every call.
     */
    var deniedTipShown = false
    var dialogShown = false

    /**
     * These lists are emptied at the start of each scan, so a rescan does not append to earlier
     * results.
     */
    val apkFiles = ArrayList<AppBean>()
    val directories = ArrayList<AppBean>()
    val folders = ArrayList<AppBean>()

    override fun initView() {
        binding.apply {
            // Makes the status bar transparent over the toolbar and uses dark bar icons whenever
            // uiMode differs from 33; init() at the end of the chain applies the settings.
            with(ImmersionBar.with(this@ApkManageActivity)) {
                titleBar(toolbar)
                statusBarColor(android.R.color.transparent)
                navigationBarColor(work.ralroto.common.R.color.md_theme_background)
                statusBarDarkFont(resources.configuration.uiMode != 33)
                this.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
                init()
            }
            toolbar.title = getString(R.string.apk_ext)
            collapsingToolbar.subtitle = getString(R.string.apk_manage_desc)
            setSupportActionBar(toolbar)
            // setSupportActionBar must run first, or supportActionBar would still be null and
            // these !! calls would throw.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            toolbar.setNavigationOnClickListener(ClickDispatcher(this@ApkManageActivity, 13))
            // A very large cache size keeps bound item views around instead of rebinding them as
            // the list scrolls.
            recyclerView.setItemViewCacheSize(9999)
            // Starts the permission-and-scan flow; true marks it as the first attempt, which may
            // show the request dialog rather than only a toast.
            checkPermission(true)
        }
    }

    /**
     * With skipCheck false, missing access diverts to checkPermission(false), which only toasts.
     * With skipCheck true the scan starts anyway, which onResume uses as a fallback after a
     * denial.
     */
    fun loadApkFiles(skipCheck: Boolean) {
        if (loading) return
        if (!skipCheck && !PermissionUtils.checkManageExternalStoragePermission(this)) {
            checkPermission(false)
            return
        }
        // Flags are set before the thread starts, so a call arriving during the scan is rejected
        // by the loading guard.
        loading = true
        awaitingPermission = false
        AppUtils.hideKeyboard(this)
        apkFiles.clear()
        directories.clear()
        folders.clear()
        // DeferredTask wraps ApkScanTask, which receives this activity, and runs on a new plain
        // thread so the scan stays off the main thread.
        val task = DeferredTask(ApkScanTask(this), 0)
        Thread(task).start()
    }

    /**
     * Example: with access granted, checkPermission(true) goes straight to loadApkFiles(false),
     * whose own check then passes as well. Without access the subtitle switches to the
     * permission-required text. A later call with false only shows a toast, while the first call
     * records awaitingPermission and shows the request dialog.
     */
    fun checkPermission(isInitial: Boolean) {
        if (PermissionUtils.checkManageExternalStoragePermission(this)) {
            loadApkFiles(false)
            return
        }
        binding.collapsingToolbar.setSubtitle(getString(R.string.apk_manage_permission_required))
        if (!isInitial) {
            ToastHelper.infoRes(this, R.string.apk_manage_permission_required, Toast.LENGTH_SHORT).show()
            return
        }
        // Set before the request so that the next onResume re-checks access.
        awaitingPermission = true
        PermissionUtils.reqPermissionWithDialog(
            this,
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            getString(R.string.apk_manage_permission_title),
            getString(R.string.apk_manage_permission_message),
            "files.json",
            true,
            MultiCallback(this, 8),
            CallbackDispatcher(this, 8)
        )
    }

    /**
     * The folder item gets id 9999, which onOptionsItemSelected matches before anything else, and
     * is always shown as an action.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 9999, 0, "\u6253\u5f00\u76ee\u5f55").apply {
            setIcon(R.drawable.ic_twotone_folder_open_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menuInflater.inflate(R.menu.menu_apk, menu)
        // The search item in menu_apk must carry a SearchView action view, or this cast throws;
        // query text goes to ApkSearchListener.
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search)) as SearchView
        searchView.queryHint = getString(R.string.please_input_keyword)
        searchView.setOnQueryTextListener(ApkSearchListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Items other than 9999 are recognised by comparing their title with the help string, then
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != 9999) {
            if ((menuItem.title as String) == getString(R.string.am7_help)) {
                showConfirmDialog(
                    this,
                    getString(work.ralroto.common.R.string.am7_help_to_use),
                    getString(R.string.apk_manage_desc)
                )
            }
            return super.onOptionsItemSelected(menuItem)
        }
        // The folder is created if missing before access is requested, and its path is handed to
        // StorageGrantedCallback.
        val targetDir = FileUtil.normalizePath(APK_DIR)
        val dirFile = File(targetDir)
        if (!dirFile.exists()) dirFile.mkdirs()
        PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, targetDir!!, this))
        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-checks only while a request is outstanding; if access is now granted, the normal scan
        // runs and clears awaitingPermission.
        if (awaitingPermission) {
            if (PermissionUtils.checkManageExternalStoragePermission(this)) {
                loadApkFiles(false)
            } else {
                // The flag is set again after the fallback scan so that a later grant still
                // starts a full scan when the user returns.
                awaitingPermission = false
                showPermissionDeniedTip()
                loadApkFiles(true)
                awaitingPermission = true
            }
        }
    }

    /**
     * Shares the file through ACTION_SEND with a FileProvider content URI. The authority is the
     * package name plus .fileprovider and must match a provider declared for the app. The
     * read-grant flag lets the receiving app open the stream.
     */
    fun sendFile(apkFile: File) {
        LogUtils.d("sendFile apkFile:${apkFile.absolutePath}")
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "*/*"
            val fileUri = FileProvider.getUriForFile(
                this@ApkManageActivity,
                "${this@ApkManageActivity.packageName}.fileprovider",
                apkFile
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        startActivity(intent)
    }

    /**
     * Called from onResume after a denial; the subtitle is replaced every time, but the long toast
     * shows only once per activity instance.
     */
    fun showPermissionDeniedTip() {
        binding.collapsingToolbar.subtitle = getString(R.string.apk_manage_permission_limited_tip)
        if (deniedTipShown) return
        deniedTipShown = true
        ToastHelper.infoRes(
            this,
            R.string.apk_manage_permission_denied_tip,
            Toast.LENGTH_LONG
        ).show()
    }
}
