/*
 * Handles a tap on one entry of a tool's option dialog and carries out that option's action for
 * the tool. The tapped position picks an item from options, and the item's action chooses the
 * branch. The branches toggle a favorite row in toolDao, pin a home-screen shortcut with a
 * generated letter icon, open a confirmation dialog for deleting usage records or clearing recent
 * usage, or remove a custom online tool from memory, saved config and the database. Branches that
 * change stored data show a success toast and post EventBus events.
 */
package cn.ralroto.toolboxlib.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.os.Build
import android.widget.Toast
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.db2.DaoHolder
import app.browser.DialogClickListener
import app.tool.data.ToolInfoStar
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus
import event.ToolsChangedEvent
import util.ImageUtils
import app.dialog2.OptionDialogListener
import app.toast.ToastHelper
import app.tool.ToolInfo
import tools.online_tools_base.common.OnlineToolsConfig

/**
 * options must be in the same order as the dialog's items, because onClick looks them up by
 * position. addMode is set by the caller, and shortcutIntent is the intent the pinned shortcut
 * launches.
 */
class ToolOptionClickListener(
    val options: ArrayList<ToolOptionItem>,
    val addMode: Boolean,
    val toolInfo: ToolInfo,
    val activity: Activity,
    val shortcutIntent: Intent
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (options[i].action) {
            ToolInfoUtils.ToolOptionAction.ADD_TO_FAVORITES, ToolInfoUtils.ToolOptionAction.REMOVE_FROM_FAVORITES -> {
                // Both favorite actions share this branch, so addMode, not the tapped action,
                // decides whether a row is inserted or deleted.
                if (addMode) {
                    // The new row stores the tool id and the current time in milliseconds, and its
                    // two string fields stay empty.
                    val toolInfoStar = ToolInfoStar(toolInfo.id, System.currentTimeMillis(), "", "")
                    DaoHolder.toolDao.insert(toolInfoStar)
                    val presentInDb = DaoHolder.toolDao.all()
                    LogUtils.d("all = $presentInDb")
                    ToastHelper.successText(
                        activity,
                        Toast.LENGTH_SHORT,
                        activity.getString(R.string.toolbox_lib_added_success)
                    ).show()
                } else {
                    DaoHolder.toolDao.delete(toolInfo.id.toString())
                    ToastHelper.successText(
                        activity,
                        Toast.LENGTH_SHORT,
                        activity.getString(R.string.toolbox_lib_cancelled_success)
                    ).show()
                }
                EventBus.getDefault().post(RefreshEvent())
            }

            ToolInfoUtils.ToolOptionAction.ADD_TO_SHORTCUT -> {
                // Pinning needs API 26 and a ShortcutManager; on API 25, or when the manager is
                // null, the tap does nothing and shows no message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    val shortcutManager =
                        Utils.getApp()
                            .getSystemService(ShortcutManager::class.java)


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && shortcutManager != null
                    ) {
                        if (shortcutManager.isRequestPinShortcutSupported) {
                            val pinnedShortcuts = shortcutManager.pinnedShortcuts
                            var has = false
                            // A pinned shortcut with the tool's strId means it is already on the
                            // home screen, so a second request is refused with an error toast.
                            for (shortcutInfo in pinnedShortcuts) {
                                if (shortcutInfo.id == toolInfo.strId) {
                                    has = true
                                    break
                                }
                            }
                            if (has) {
                                ToastHelper.errorText(activity, Toast.LENGTH_SHORT, "快捷方式已存在").show()
                                return
                            }
                            val pinShortcutInfo =
                                ShortcutInfo.Builder(activity, toolInfo.strId)
                                    .setShortLabel(toolInfo.displayName)
                            // The icon is a 512 by 512 square filled with the theme color, with
                            // the first character of displayName drawn at its center in white 300
                            // px text.
                            val size = 512
                            val bitmap =
                                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            canvas.drawColor(ImageUtils.getThemeColor(activity))
                            val rectF = RectF(0f, 0f, size.toFloat(), size.toFloat())
                            val textPaint = Paint()
                            textPaint.run {
                                style = Paint.Style.FILL
                                strokeWidth = 8f
                                textSize = 300f
                                textAlign = Paint.Align.CENTER
                                color = Color.WHITE
                            }
                            // The baseline offset centers the glyph box vertically. For example,
                            // with top = -320 and bottom = 80 the offset is 400 / 2 - 80 = 120.
                            // The baseline then sits at 256 + 120 = 376, and the text spans 56 to
                            // 456, centered on 256.
                            canvas.drawText(toolInfo.displayName.substring(0, 1),
                                rectF.centerX(),
                                rectF.centerY() + ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom),
                                textPaint
                            )
                            pinShortcutInfo.setIcon(Icon.createWithBitmap(bitmap))
                            pinShortcutInfo.setIntent(shortcutIntent)
                            val resultIntent =
                                Intent("general.intent.action.SHORTCUT_ADDED")
                                    .setPackage(activity.packageName)

                            // The system sends the package-restricted broadcast through this
                            // IntentSender when the pin succeeds. FLAG_IMMUTABLE means the holder
                            // of the PendingIntent cannot change its contents.
                            shortcutManager.requestPinShortcut(
                                @Suppress("DEPRECATION") pinShortcutInfo.build(),
                                PendingIntent.getBroadcast(
                                    activity,
                                    0,
                                    resultIntent,
                                    PendingIntent.FLAG_IMMUTABLE
                                ).intentSender
                            )
                        } else {
                            ToastHelper.errorText(
                                activity,
                                Toast.LENGTH_SHORT,
                                "当前系统不支持创建快捷方式启动"
                            ).show()
                        }

                    }
                }
            }

            // Nothing is deleted here; DialogClickListener removes the record only if the user
            // confirms, and cancel just closes the dialog.
            ToolInfoUtils.ToolOptionAction.DELETE_USAGE_RECORD -> {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_confirm_delete_title)
                    .setMessage(
                        activity.getString(
                            R.string.toolbox_lib_delete_usage_record_message,
                            toolInfo.displayName
                        )
                    )
                    .setPositiveButton(
                        R.string.am7_txt_confirm,
                        DialogClickListener(
                            8,
                            toolInfo,
                            activity
                        )
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()

            }

            // As with usage records, clearing happens in OptionDialogListener, and only after
            // confirmation.
            ToolInfoUtils.ToolOptionAction.CLEAR_RECENT_USAGE -> {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_confirm_clear_title)
                    .setMessage(R.string.toolbox_lib_clear_recent_usage_message)
                    .setPositiveButton(
                        R.string.am7_txt_confirm,
                        OptionDialogListener(activity, 3)
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }


            ToolInfoUtils.ToolOptionAction.DELETE_CUSTOM_TOOL -> {
                // indexOf finds the tool by equality in the in-memory list, which is changed first
                // so that the JSON written next no longer contains it.
                val index = ToolUtils.onlineTools.indexOf(toolInfo)
                ToolUtils.onlineTools.removeAt(index)
                val onlineToolsConfig = OnlineToolsConfig.getInstance(Utils.getApp())
                val toolList = GsonUtils.toJson(ToolUtils.onlineTools)
                // The whole remaining list replaces the previous value under "online_tools_info",
                // and apply() writes it asynchronously.
                onlineToolsConfig.editor.putString("online_tools_info", toolList).apply()


                // Any favorite row for the tool is also deleted, by the same id string the
                // favorites branch uses.
                DaoHolder.toolDao.delete(toolInfo.id.toString())
                ToastHelper.successText(
                    activity,
                    Toast.LENGTH_SHORT,
                    activity.getString(R.string.toolbox_lib_deleted_success)
                ).show()
                // ToolsChangedEvent reports the list change, and RefreshEvent is the same event
                // the favorites branch posts.
                EventBus.getDefault().post(ToolsChangedEvent())
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }
}
