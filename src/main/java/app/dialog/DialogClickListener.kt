/*
 * Answers a click in a platform dialog by switching on the action code fixed at construction and
 * casting the stored target to the type that branch expects: a plain context, the tool history
 * screen, the level meter, the APK manager, the settings fragment, a permission helper, or, for
 * any other code, the watermark screen. Each action code needs its matching kind of target,
 * because a mismatched cast throws ClassCastException when the click arrives.
 */
package app.dialog

import app.listener.DispatchListener

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.room.util.performBlocking

import cn.ralroto.toolbox.ui.main.MineFragment
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityToolsViewHistoryBinding

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils

import library.colorpick.dialogs.ColorPickerDialog

import me.renranex.easywatermark.ui.WMMainActivity

import tools.acommon.ToolViewHistoryActivity
import tools.apk_manage.ApkManageActivity
import tools.calculator.CalculatorLauncherActivity
import tools.level_meter.LevelMeterActivity

import milelia.HistoryRunnable

import tooldb.CacheDaoImpl
import app.image.ImageInfo
import app.scoreboard.ui.QueryFunction
import levelmeter.PaletteItem
import app.userinfo.UserInfoStore
import app.db2.DaoHolder
import permission2.PermissionHelper

import work.ralroto.common.R as CommonR
import work.ralroto.sdk.util.AppraiseUtils

/**
 * Each instance serves one dialog, and target is typed Any because each action code pairs with a
 * different receiver.
 */
class DialogClickListener(
    val target: Any,
    val action: Int
) : DialogInterface.OnClickListener {

    /**
     * which is the index of the pressed item or button; branches 2 and 4 use it as an index, and
     * branch 0 passes it on unchanged.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                val view = target as Context
                AppraiseUtils.onAppraiseClick(view, dialog, which)
            }
            1 -> {
                val activity = target as ToolViewHistoryActivity
                val toolId = activity.toolName as String
                val dao = DaoHolder.timelineDao as CacheDaoImpl
                // performBlocking returns only after QueryFunction has run in a transaction on the
                // timeline database, so the refresh posted to the list next runs after that work
                // has finished.
                performBlocking(dao.db, false, true, QueryFunction(toolId, 11))
                (activity.binding as ActivityToolsViewHistoryBinding).recyclerView.post(HistoryRunnable(activity, 0))
            }
            2 -> {
                // Dismissed up front, so the palette list closes on every path below.
                dialog?.dismiss()
                val activity = target as LevelMeterActivity
                val palette = activity.palettes[which] as PaletteItem
                if (palette.useCustom) {
                    // A custom palette without an active membership opens the activity registered
                    // for the action "<package>.tools.vip_center" and leaves the current palette
                    // as it is; members get the color picker, whose result comes back through
                    // DispatchListener.
                    if (!UserInfoStore.isVipActive()) {
                        // 打开会员界面
                        val path = AppUtils.getAppPackageName() + ".tools.vip_center"
                        activity.startActivity(Intent(path))
                    } else {
                        ColorPickerDialog()
                            .withTitle(activity.getString(R.string.toolbox_lib_custom_color))
                            .withTheme(CommonR.style.ColorPickerDialog)
                            .withAlphaEnabled(false)
                            .withColor(activity.customColor)
                            .withCornerRadius(16f)
                            .withListener(DispatchListener(activity, 11))
                            .show(activity.supportFragmentManager, "level_meter_color_picker")
                    }

                } else {
                    // Only preset palettes are stored here: the id and the current customColor are
                    // written to "level_meter_prefs" with apply(), which saves in the background,
                    // and applyPalette then runs with the updated selectedPaletteId.
                    activity.selectedPaletteId = palette.id
                    activity.getSharedPreferences("level_meter_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putString("selected_palette_id", activity.selectedPaletteId)
                        .putInt("custom_color", activity.customColor)
                        .apply()

                    activity.applyPalette()
                }
            }
            3 -> {
                val activity = target as ApkManageActivity
                // Set before leaving for the system app-details page, whose URI has the form
                // "package:<packageName>", so the flag is already true while that page is in
                // front.
                activity.awaitingPermission = true
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                activity.startActivity(intent)
            }
            4 -> {
                // The raw index is logged before the switch, so an index outside 0 to 2 is still
                // logged and the dialog still dismissed, while the mode stays unchanged.
                val bundle = Bundle().also { it.putInt("index", which) }
                app.util.AppHelpers.logEvent(bundle, "click_dark_mode")
                val fragment = target as MineFragment
                when (which) {
                    0 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        // The mode constant is also saved under "dark_mode"; for example, index 1
                        // stores MODE_NIGHT_YES.
                        SPUtils.getInstance("").put("dark_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        fragment.refreshDarkModeText()
                    }
                    1 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        SPUtils.getInstance("").put("dark_mode", AppCompatDelegate.MODE_NIGHT_YES)
                        fragment.refreshDarkModeText()
                    }
                    2 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        SPUtils.getInstance("").put("dark_mode", AppCompatDelegate.MODE_NIGHT_NO)
                        fragment.refreshDarkModeText()
                    }
                }
                dialog?.dismiss()
            }
            5 -> {
                val helper = target as PermissionHelper
                // A showing permission dialog is cancelled and its reference cleared before the
                // task starts; with no dialog this step is skipped.
                helper.dialog?.let {
                    it.cancel()
                    helper.dialog = null
                }
                // Requires the helper's callback target to be a CalculatorLauncherActivity.
                val launcher = helper.callback.target as CalculatorLauncherActivity
                launcher.permissionTask.start()
            }
            else -> {
                val watermarkActivity = target as WMMainActivity

                // 1. 重置 LaunchView 自身及 WaterMarkImageView 画布
                val launchView = watermarkActivity.launchView
                launchView.reset()

                watermarkActivity.viewModel.clearState()
                watermarkActivity.viewModel.clearData()

                // Uri.EMPTY, a null bitmap and a transparent background together leave the photo
                // view blank.
                watermarkActivity.launchView.ivPhoto.run {
                    this.imageInfo = ImageInfo(Uri.EMPTY)
                    this.sourceUri = Uri.EMPTY
                    this.setImageBitmap(null)
                    this.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    this.displayUri = Uri.EMPTY
                }

                // 2. 停止动画
                watermarkActivity.animator?.cancel()

                // 3. 移除 TextContentDisplayFragment
                val fragmentTag = "TextContentDisplayFragment"
                val transaction = watermarkActivity.supportFragmentManager.beginTransaction()
                val fragment = watermarkActivity.supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                // The commit runs synchronously and does not throw after state is saved, so the
                // fragment is gone before resetUi runs; when no fragment was found, the
                // transaction is empty.
                transaction.commitNowAllowingStateLoss()

                // The dark theme background color is applied whatever night mode is active.
                watermarkActivity.applyBackgroundColor(androidx.core.content.ContextCompat.getColor(watermarkActivity, me.renranex.easywatermark.R.color.md_theme_dark_background))

                watermarkActivity.resetUi()
            }
        }
    }
}
