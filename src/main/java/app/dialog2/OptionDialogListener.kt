/*
 * Handles clicks for several option dialogs, with the constructor's type choosing the action. List
 * dialogs are read through the AlertDialog's checked row, and the click is ignored when no row is
 * checked. Root-only choices run one shell command through RootShell when root is available.
 * Otherwise a permission dialog is inflated, shown, widened to nine tenths of the screen and wired
 * to DialogDismissListener. The other types save a wallpaper on a background thread, clear usage
 * records and post a RefreshEvent, open a tool activity by implicit intent, or build a custom
 * density input dialog.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.dialog4.DialogShowListener
import app.dialog4.ErrorClearWatcher
import app.media3.WallpaperSaveTask
import app.toast.ToastHelper
import app.util.AppUtils
import app.db2.AppRegistry
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.utils.RootShell
import com.blankj.utilcode.util.AppUtils as UtilCodeAppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import util.MiscUtils
import org.greenrobot.eventbus.EventBus
import events.RefreshEvent
import app.util.AppHelpers
import tools.FileManagerSetup
import work.ralroto.common.R as CommonR
import work.ralroto.common.databinding.DialogPermissionBinding

/**
 * 对话框选项监听器：根据不同的type值执行不同的功能
 * 
 */
class OptionDialogListener(
    val activity: Activity,
    val type: Int
) : DialogInterface.OnClickListener {

    /**
     * The which argument is never read. List branches take the choice from the list view's checked
     * position, so the action follows the row selected when the button is pressed. Only types 0,
     * 1, 2 and 6 cast and read the dialog; every other branch ignores it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Types are matched exactly. Any value without its own branch, negatives included, falls
        // to else and opens the custom density dialog.
        when (type) {
            0 -> { // 沉浸模式
                // The as cast throws ClassCastException if this listener is attached to a dialog
                // that is not an androidx AlertDialog.
                val alertDialog = dialog as AlertDialog
                // getCheckedItemPosition returns -1 both when nothing is checked and when the list
                // is not in single-choice mode, so both cases are skipped.
                val checkedItemPosition = alertDialog.listView.checkedItemPosition
                if (checkedItemPosition != -1) { // position不为-1才有效
                    // Root availability is checked again on every click, before any command runs.
                    // The row checks are mutually exclusive, so at most one command runs.
                    if (RootShell.isRootAvailable()) { // 有root权限
                        // Rows 0 to 3 set policy_control to immersive.status,
                        // immersive.navigation, immersive.full, or null to clear it. A checked
                        // position of 4 or more runs nothing.
                        if (checkedItemPosition == 0) {
                            RootShell.execRootCommandLogged("settings put global policy_control immersive.status=*")
                        }
                        if (checkedItemPosition == 1) {
                            RootShell.execRootCommandLogged("settings put global policy_control immersive.navigation=*")
                        }
                        if (checkedItemPosition == 2) {
                            RootShell.execRootCommandLogged("settings put global policy_control immersive.full=*")
                        }
                        if (checkedItemPosition == 3) {
                            RootShell.execRootCommandLogged("settings put global policy_control null")
                        }
                    } else { // 无root权限无法执行
                        // Without root, the shared permission layout is shown in a Material
                        // dialog. The same block appears in types 1, 6 and 7, differing only in
                        // how the texts are set and in the dismiss codes.
                        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
                        val permissionDialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                        permissionDialog.show()
                        // The window is read after show(); the !! throws if the dialog has none.
                        val window = permissionDialog.window!!
                        val attributes = window.attributes
                        // Integer division runs before the multiplication. A 1080 px wide display
                        // gives 1080 / 10 * 9 = 972 px, and 1085 px also gives 972 because the
                        // remainder is dropped.
                        attributes.width = activity.resources.displayMetrics.widthPixels / 10 * 9
                        // The adjusted attributes go to MiscUtils.applyDialogParams, and the scale
                        // window animation is set on the value that call returns.
                        MiscUtils.applyDialogParams(permissionDialog, attributes).setWindowAnimations(CommonR.style.MyDialogScale)
                        binding.lottie.setAnimation("error.json")
                        binding.title.text = activity.getString(R.string.no_root_permission)
                        binding.subTitle.text = activity.getText(R.string.no_root_to_run)
                        binding.button2.text = activity.getString(R.string.am7_txt_cancel)
                        binding.button1.text = activity.getString(R.string.am7_txt_confirm)
                        // Each root fallback passes its own pair of codes to
                        // DialogDismissListener, cancel first and confirm second. The pairs are
                        // 0/1, 2/3, 21/22 and 19/20, and no pair is shared between types.
                        binding.button2.setOnClickListener(DialogDismissListener(permissionDialog, 0))
                        binding.button1.setOnClickListener(DialogDismissListener(permissionDialog, 1))
                    }
                }
            }

            // Rows 0 to 6 run, in order: reboot, a zygote restart, killing SystemUI, power off,
            // reboot to recovery, reboot to bootloader, and setting persist.sys.safemode to 1.
            // Positions above 6 run nothing.
            1 -> { // 重启选项
                val alertDialog = dialog as AlertDialog
                val checkedItemPosition = alertDialog.listView.checkedItemPosition
                if (checkedItemPosition != -1) { // position不为-1才有效
                    if (RootShell.isRootAvailable()) { // 有root权限
                        if (checkedItemPosition == 0) {
                            RootShell.execRootCommandLogged("reboot")
                        }
                        if (checkedItemPosition == 1) {
                            RootShell.execRootCommandLogged("setprop ctl.restart zygote")
                        }
                        if (checkedItemPosition == 2) {
                            RootShell.execRootCommandLogged("killall com.android.systemui")
                        }
                        if (checkedItemPosition == 3) {
                            RootShell.execRootCommandLogged("reboot -p")
                        }
                        if (checkedItemPosition == 4) {
                            RootShell.execRootCommandLogged("reboot recovery")
                        }
                        if (checkedItemPosition == 5) {
                            RootShell.execRootCommandLogged("reboot bootloader")
                        }
                        if (checkedItemPosition == 6) {
                            RootShell.execRootCommandLogged("setprop persist.sys.safemode 1")
                        }
                    } else {
                        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
                        val permissionDialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                        permissionDialog.show()
                        val window = permissionDialog.window!!
                        val attributes = window.attributes
                        attributes.width = activity.resources.displayMetrics.widthPixels / 10 * 9
                        MiscUtils.applyDialogParams(permissionDialog, attributes).setWindowAnimations(CommonR.style.MyDialogScale)
                        binding.lottie.setAnimation("error.json")
                        binding.title.text = activity.getString(R.string.no_root_permission)
                        binding.subTitle.text = activity.getString(R.string.no_root_to_run)
                        binding.button2.text = activity.getText(R.string.am7_txt_cancel)
                        binding.button1.text = activity.getText(R.string.am7_txt_confirm)
                        binding.button2.setOnClickListener(DialogDismissListener(permissionDialog, 2))
                        binding.button1.setOnClickListener(DialogDismissListener(permissionDialog, 3))
                    }
                }
            }

            // Rows 0 and 1 each start a new thread running WallpaperSaveTask with that row index.
            // Any other checked row only hides the keyboard.
            2 -> { // 选择保存壁纸
                val alertDialog = dialog as AlertDialog
                val checkedItemPosition = alertDialog.listView.checkedItemPosition
                if (checkedItemPosition != -1) { // position不为-1才有效
                    AppUtils.hideKeyboard(activity)
                    if (checkedItemPosition == 0) {
                        // The try covers only creating and starting the thread; if that throws,
                        // the loading dialog is dismissed and a save-failure toast is shown.
                        // Anything thrown later inside the task happens on the new thread and is
                        // not caught here.
                        try {
                            Thread(WallpaperSaveTask(activity, 0)).start()
                        } catch (e: Exception) {
                            AppUtils.dismissLoadingDialog()
                            ToastHelper.errorRes(
                                R.string.save_fail,
                                activity
                            ).show()
                        }
                    }
                    if (checkedItemPosition == 1) {
                        try {
                            Thread(WallpaperSaveTask(activity, 1)).start()
                        } catch (e: Exception) {
                            AppUtils.dismissLoadingDialog()
                            ToastHelper.errorRes(
                                R.string.save_fail,
                                activity
                            ).show()
                        }
                    }
                }
            }
            3 -> { // 清空所有记录
                // clearAll runs synchronously on the thread that delivered the click, which for
                // dialog buttons is the main thread. The success toast follows only if clearAll
                // returns without throwing.
                val recordDao = AppRegistry.database.getToolUsageDao()
                recordDao.clearAll()
                ToastHelper.successText(
                    activity,
                    Toast.LENGTH_SHORT,
                    activity.getString(cn.ralroto.toolboxlib.R.string.toolbox_lib_all_records_cleared)
                ).show()
                // The RefreshEvent is posted only after the records have been cleared and the
                // toast shown.
                EventBus.getDefault().post(RefreshEvent())
            }
            // Logs the event, then launches an implicit intent whose action is the app package
            // name + ".tools." + the ToolId.vip_center string, in the form package.tools.toolId.
            // startActivity throws ActivityNotFoundException if no activity declares that action.
            4 -> { // 打开会员中心
                AppHelpers.logEvent(null, "vip_ok_vip_center")
                val toolId = ToolId.vip_center.toString()
                // FileManagerSetup.prepare runs only when the tool id string equals file_manager,
                // and always before the activity is started.
                if (toolId == "file_manager") {
                    FileManagerSetup.prepare()
                }
                val packageName = UtilCodeAppUtils.getAppPackageName()
                activity.startActivity(
                    Intent(packageName + ".tools." + toolId)
                )
            }
            // Same flow as type 4; only the logged event name differs.
            5 -> { // 打开会员中心
                AppHelpers.logEvent(null, "coin_ok_vip_center")
                val toolId = ToolId.vip_center.toString()
                if (toolId == "file_manager") {
                    FileManagerSetup.prepare()
                }
                val packageName = UtilCodeAppUtils.getAppPackageName()
                activity.startActivity(
                    Intent(packageName + ".tools." + toolId)
                )
            }
            // Rows 0 to 5 set the display density with wm density to 320, 360, 400, 440, 480 or
            // 520. A higher position runs nothing.
            6 -> { // dpi密度
                val alertDialog = dialog as AlertDialog
                val checkedItemPosition = alertDialog.listView.checkedItemPosition
                if (checkedItemPosition != -1) {
                    if (RootShell.isRootAvailable()) {
                        if (checkedItemPosition == 0) {
                            RootShell.execRootCommandLogged("wm density 320")
                        }
                        if (checkedItemPosition == 1) {
                            RootShell.execRootCommandLogged("wm density 360")
                        }
                        if (checkedItemPosition == 2) {
                            RootShell.execRootCommandLogged("wm density 400")
                        }
                        if (checkedItemPosition == 3) {
                            RootShell.execRootCommandLogged("wm density 440")
                        }
                        if (checkedItemPosition == 4) {
                            RootShell.execRootCommandLogged("wm density 480")
                        }
                        if (checkedItemPosition == 5) {
                            RootShell.execRootCommandLogged("wm density 520")
                        }

                    } else {
                        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
                        val permissionDialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                        permissionDialog.show()
                        val window = permissionDialog.window!!
                        val attributes = window.attributes
                        attributes.width = activity.resources.displayMetrics.widthPixels / 10 * 9
                        MiscUtils.applyDialogParams(permissionDialog, attributes).setWindowAnimations(CommonR.style.MyDialogScale)
                        binding.lottie.setAnimation("error.json")
                        binding.title.text = activity.getString(R.string.no_root_permission)
                        binding.subTitle.text = activity.getString(R.string.no_root_to_run)
                        binding.button2.setText(R.string.am7_txt_cancel)
                        binding.button1.setText(R.string.am7_txt_confirm)
                        binding.button2.setOnClickListener(DialogDismissListener(permissionDialog, 21))
                        binding.button1.setOnClickListener(DialogDismissListener(permissionDialog, 22))
                    }
                }
            }
            // No list is read here: pressing the button alone runs wm density reset when root is
            // available.
            7 -> { // 重置dpi
                if (RootShell.isRootAvailable()) {
                    RootShell.execRootCommandLogged("wm density reset")
                } else {
                    val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
                    val permissionDialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                    permissionDialog.show()
                    val window = permissionDialog.window!!
                    val attributes = window.attributes
                    attributes.width = activity.resources.displayMetrics.widthPixels / 10 * 9
                    MiscUtils.applyDialogParams(permissionDialog, attributes).setWindowAnimations(CommonR.style.MyDialogScale)
                    binding.lottie.setAnimation("error.json")
                    binding.title.setText(R.string.no_root_permission)
                    binding.subTitle.setText(R.string.no_root_to_run)
                    binding.button2.setText(R.string.am7_txt_cancel)
                    binding.button1.setText(R.string.am7_txt_confirm)
                    binding.button2.setOnClickListener(DialogDismissListener(permissionDialog, 19))
                    binding.button1.setOnClickListener(DialogDismissListener(permissionDialog, 20))
                }
            }

            else -> { // 添加自定义 dpi
                // Both buttons get null listeners, so by default a tap just dismisses the dialog;
                // any other button behavior is left to the DialogShowListener attached below. The
                // title and message are set on the created dialog before it is shown.
                val customDpiDialog = MaterialAlertDialogBuilder(activity).apply {
                    setPositiveButton(cn.ralroto.toolboxlib.R.string.am7_txt_confirm, null)
                    setNegativeButton(cn.ralroto.toolboxlib.R.string.am7_txt_cancel, null)
                }.create().apply {
                    setTitle(cn.ralroto.toolboxlib.R.string.dpi_update_custom)
                    setMessage(
                        activity.getString(cn.ralroto.toolboxlib.R.string.dpi_update_input_limit)
                    )
                }

                // The edit layout is inflated with no parent. Both findViewById results use !!,
                // which throws if either id is missing from the layout.
                val editView = View.inflate(activity, R.layout.dialog_edit, null)
                val editInputLayout: TextInputLayout = editView.findViewById<TextInputLayout>(R.id.textInputLayout)!!
                val editInputEditText: TextInputEditText = editView.findViewById<TextInputEditText>(R.id.textInputEditText)!!

                // setView after create() still takes effect because the dialog has not been shown
                // yet.
                customDpiDialog.setView(editView)

                editInputLayout.hint = activity.getString(cn.ralroto.toolboxlib.R.string.dpi_update_input)
                editInputEditText.addTextChangedListener(
                    ErrorClearWatcher(
                        editInputLayout,
                        2
                    )
                )

                // The show listener is set before show() so that it runs for this showing. It
                // receives the activity, the dialog, the text field and its layout.
                customDpiDialog.setOnShowListener(
                    DialogShowListener(
                        2,
                        activity, customDpiDialog, editInputEditText, editInputLayout
                    )
                )

                // 显示对话框并调整大小
                customDpiDialog.show()
                val window = customDpiDialog.window!!
                val windowAttributes = window.attributes
                val displayMetrics = activity.resources.displayMetrics
                // Same nine-tenths width rule as the permission dialogs, applied once the dialog
                // is on screen.
                windowAttributes.width = displayMetrics.widthPixels / 10 * 9
                MiscUtils.applyDialogParams(customDpiDialog, windowAttributes).setWindowAnimations(CommonR.style.MyDialogScale)
            }
        }
    }
}
