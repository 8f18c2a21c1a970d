/*
 * Assembles the tool catalog and opens tools. getAllTools merges the list parsed from R.raw.config
 * with two online sources and filters it; getToolById and getToolsByIds search that merged list,
 * which is rebuilt on every call. launchTool records usage, then routes by ToolId to a dialog, an
 * activity or a generic "<package>.tools.<strId>" intent action. showToolOptions builds the
 * per-tool menu, and checkCoinAndRun and checkVipAndRun run a GoOnCallBack only when the coin
 * balance or VIP state from UserInfoStore allows it.
 */
package cn.ralroto.toolboxlib.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.helper.AppUtils
import app.util.AppUtils2
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import cn.ralroto.toolboxlib.utils.ToolInfoUtils.ToolOptionAction
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.callanix.livewallpaper.activity.ClockFuntionActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialog.NoTargetDialogClickListener
import app.dialog.RemoteConfigUtils
import app.datastore.SettingsFunction
import app.db2.DaoHolder
import app.db2.AppRegistry
import cn.ralroto.toolboxlib.infrastructure.repository.ToolUsageRepository
import cn.ralroto.toolboxlib.infrastructure.repository.recordUsage
import kotlinx.coroutines.runBlocking
import dialogs.DpiModifyDialog
import dialogs.HideStatusBarDialog
import app.dialog4.DialogShowListener
import app.dialog4.ErrorClearWatcher
import app.dialog2.OptionDialogListener
import tools.FileManagerSetup
import callback.PermissionCallback
import reboot.AdvancedRebootDialog
import app.toast.ToastHelper
import app.tool.ToolInfo
import tools.calculator.CalculatorMainActivity
import tools.image_enhancer.ImageEnhancerActivity
import tools.online_tools_base.common.OnlineToolsConfig
import app.userinfo.UserInfoStore
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.PermissionUtils
import work.tools.module.flashlight.activities.FlashlightMainActivity

object ToolUtils {
    /**
     * Parsed once, when the object is first used, from the raw config resource; getAllTools passes
     * each entry through ToolInfo.copyOf instead of returning this list.
     */
    val tools: List<ToolInfo> =
        Gson().fromJson(Utils.getApp().resources.openRawResource(R.raw.config).bufferedReader().use { it.readText() },
            object : TypeToken<List<ToolInfo>>() {}.type)

    /**
     * Overwritten by every getAllTools call with the list from OnlineToolsConfig, so it holds
     * whatever the latest call loaded.
     */
    var onlineTools: ArrayList<ToolInfo> = ArrayList()

    fun launchTool(activity: Activity, toolInfo: ToolInfo) {
        // Every opening counts in tool_usage, the recently and most used tools.
        runBlocking { ToolUsageRepository(AppRegistry.database).recordUsage(toolInfo) }
        // Online tools open in the in-app browser with their url and never reach the ToolId
        // dispatch below.
        if (toolInfo.isOnline()) {
            BrowserActivity.launch(
                activity, toolInfo.url, toolInfo.displayName,
            )
            val bundle = Bundle()
            bundle.putInt("id", toolInfo.id)
            app.util.AppHelpers.logEvent(bundle, "online_tools")
            return
        }
        try {
            app.util.AppHelpers.logEvent(null, toolInfo.strId)
            // A strId that matches no ToolId constant makes valueOf throw; the catch below then
            // starts the generic "<package name>.tools.<strId>" action instead. Exceptions thrown
            // inside any branch take the same path.
            when (ToolId.valueOf(toolInfo.strId)) {
                ToolId.battery_camouflage -> AppUtils2.showBatteryMockDialog(activity)
                ToolId.dpi_modify -> DpiModifyDialog.show(activity)
                ToolId.advanced_reboot -> AdvancedRebootDialog.show(activity)
                ToolId.hide_status_bar -> HideStatusBarDialog.show(activity)
                ToolId.wifi_password_view -> AppUtils.openWifiPassOrRootDialog(activity)
                ToolId.vibrator -> app.util2.showVibrationDialog(activity)
                ToolId.extract_mobile_wallpaper -> PermissionUtils.reqManageExternalStorage(
                    activity, PermissionCallback(activity, 7)
                )

                ToolId.view_device_information -> {
                    val title = activity.getString(R.string.view_device_information)
                    app.util.AppUtils.showCopyDialog(activity, title, app.util.AppUtils.getPhoneInfo(activity))
                }

                // The DemoMode component is started explicitly; any failure, such as the component
                // being absent, only shows the unsupported-device toast.
                ToolId.system_ui_tool -> {
                    try {
                        val intent = Intent()
                        val componentName =
                            ComponentName("com.android.systemui", "com.android.systemui.DemoMode")
                        intent.setComponent(componentName)
                        intent.setAction("android.intent.action.VIEW")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        ToastHelper.errorText(
                            activity, Toast.LENGTH_SHORT,
                            activity.getString(R.string.toolbox_lib_device_not_supported)
                        ).show()
                    }
                }

                ToolId.qq_temp_chat -> {
                    // Both buttons get null listeners here; the dialog, field and layout go to
                    // DialogShowListener, which is attached before show().
                    val editDialog: AlertDialog = MaterialAlertDialogBuilder(activity)
                        .setPositiveButton(R.string.am7_txt_confirm, null)
                        .setNegativeButton(R.string.am7_txt_cancel, null)
                        .create()
                    editDialog.setTitle(R.string.qq_temp_chat)
                    editDialog.setMessage(activity.getString(R.string.toolbox_lib_qq_temp_chat_message))
                    val dialogView: View = View.inflate(activity, R.layout.dialog_edit, null)
                    editDialog.setView(dialogView)
                    val textLayout = dialogView.findViewById<TextInputLayout>(R.id.textInputLayout)!!
                    val editText = dialogView.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                    textLayout.hint = activity.getString(R.string.toolbox_lib_input_qq_account)
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.addTextChangedListener(
                        ErrorClearWatcher(
                            textLayout,
                            1
                        )
                    )
                    editDialog.setOnShowListener(
                        DialogShowListener(
                            1,
                            activity, editDialog, editText, textLayout
                        )
                    )
                    editDialog.show()
                    // The width is set after show(); integer division runs first, so a 1085 px
                    // wide screen gives 1085 / 10 = 108, times 9 = 972 px.
                    val lp = editDialog.getWindow()!!.getAttributes()
                    // 对话框宽度设置为屏幕宽度的十分之九
                    lp.width = activity.resources.displayMetrics.widthPixels / 10 * 9
                    editDialog.getWindow()!!.setAttributes(lp)
                    editDialog.getWindow()!!.setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
                }

                // No local catch here: if nothing handles the mqqapi URI, the outer catch starts
                // the generic action for this strId.
                ToolId.qq_friend_manager -> activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")
                    )
                )

                // All image tools share one screen: the chosen strId is stored in the static
                // ImageEnhancerActivity.actionType, and the launched action is built from the
                // bd_image_enhancer constant's string instead of the tool's own strId.
                ToolId.bd_image_colourize,
                ToolId.bd_image_dehaze,
                ToolId.bd_image_contrast_enhance,
                ToolId.bd_image_quality_enhance,
                ToolId.bd_image_stretch_restore,
                ToolId.bd_image_inpainting,
                ToolId.bd_image_definition_enhance,
                ToolId.bd_image_color_enhance,
                ToolId.bd_image_remove_moire,
                ToolId.bd_image_doc_repair,
                ToolId.bd_image_denoise -> {
                    // 设置默认的图片处理类型
                    ImageEnhancerActivity.actionType = toolInfo.strId
                    var strId = ToolId.bd_image_enhancer.toString()

                    if (strId == "file_manager") {
                        FileManagerSetup.prepare()
                    }

                    activity.startActivity(
                        Intent(com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".tools." + strId)
                    )
                }

                ToolId.flashlight -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            FlashlightMainActivity::class.java
                        )
                    )
                }

                ToolId.ai_sound -> {
                }

                ToolId.clock_wallpaper -> activity.startActivity(
                    Intent(activity, ClockFuntionActivity::class.java)
                )

                ToolId.calculator_number2hanzi -> {
                    val intent = Intent(activity, CalculatorMainActivity::class.java)
                    intent.putExtra("mode", "number2hanzi")
                    activity.startActivity(intent)
                }

                else -> {
                    // Any ToolId without a branch of its own is opened by action name;
                    // file_manager gets FileManagerSetup.prepare() before the intent is started.
                    var strId = toolInfo.strId
                    if (strId == "file_manager") {
                        FileManagerSetup.prepare()
                    }

                    activity.startActivity(
                        Intent(com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".tools." + strId)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var strId = toolInfo.strId
            if (strId == "file_manager") {
                FileManagerSetup.prepare()
            }

            // If this startActivity throws as well, the exception leaves launchTool, because
            // nothing else catches it.
            activity.startActivity(
                Intent(com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".tools." + strId)
            )
        }
    }

    /**
     * 获取所有工具
     */
    fun getAllTools(): List<ToolInfo> {
        // Steps run in a fixed order: channel sort, locale filter, global-build filter, remote
        // hidden list, then the two online lists are put in front.
        val toolList: MutableList<ToolInfo> = this.tools.map { ToolInfo.copyOf(it) }.toMutableList()
        val channel = AppUtils.readChannelFromApk(Utils.getApp())

        // Only for the rongyao or vivo channel, compared without case; a null channel counts as
        // "unknown" and skips this block.
        if ("rongyao".equals(channel ?: "unknown", ignoreCase = true) || "vivo".equals(
                AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown",
                ignoreCase = true
            )
        ) {
            // compareBy on a Boolean puts false before true, and sortWith keeps the config order
            // among equal keys.
            toolList.sortWith(compareBy { SettingsFunction(10).invoke(it) as Boolean })
            toolList.forEach {
                if (it.strId == "google_translate") {
                    it.setCnNameToDefault()
                }
            }
        }


        /// filter

        //过滤不进行本地化的工具
        var tools: List<ToolInfo> = toolList.filter { it.isEnabledForLocale() }

        // 过滤国际版过滤删除视频水印工具
        val isGlobalVersion = try {
            // Read by reflection; a missing class or field counts as not global, so the video
            // watermark tool stays.
            Class.forName("cn.ralroto.toolbox.BuildConfig").getField("IS_GLOBAL").getBoolean(null)
        } catch (e: Exception) {
            false
        }
        if (isGlobalVersion) {
            tools = tools.filter { it.strId != ToolId.del_watermark_video.toString() }
        }

        // 过滤隐藏工具列表
        tools = tools.filter { toolInfo ->
            val shouldHide = try {
                // The remote string is read again for every tool; it is split on commas exactly,
                // so spaces stay part of each id and "a, b" hides "a" and " b".
                val hiddenToolsStr = RemoteConfigUtils.getRemoteConfigString("hiddenToolStrIds")
                val hiddenToolIds = if (!TextUtils.isEmpty(hiddenToolsStr)) {
                    hiddenToolsStr!!.split(",")
                } else {
                    emptyList()
                }
                hiddenToolIds.contains(toolInfo.strId)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            !shouldHide
        }


        //添加在线工具
        onlineTools = OnlineToolsConfig.getInstance(Utils.getApp()).let { OnlineToolsConfig.getOnlineTools() }
        // Online tools from OnlineToolsConfig go ahead of the filtered bundled ones; no entry is
        // removed as a duplicate.
        tools = onlineTools + tools

        //添加远程配置的在线工具
        tools = RootShell.onlineTools + tools
        return tools
    }

    fun getToolById(toolId: ToolId): ToolInfo? {
        // Builds the full catalog on each call and returns the first tool whose strId matches the
        // constant's string, or null.
        val tool = getAllTools().find { it.strId == toolId.toString() }
        LogUtils.d("getToolByToolId", tool)
        return tool
    }

    /**
     * The result follows the order of numbers; each number takes the first tool with that id, ids
     * with no match are skipped, a repeated number adds the tool again, and toInt truncates, so
     * 3.7 looks up id 3.
     */
    fun getToolsByIds(numbers: ArrayList<Number>): ArrayList<ToolInfo> {
        val itemInfoList = getAllTools()
        var toolInfoList = ArrayList<ToolInfo>()
        numbers.forEach { number ->
            val toolId = number.toInt()
            for (toolInfo in itemInfoList) {
                if (toolInfo.id == toolId) {
                    toolInfoList.add(toolInfo)
                    break
                }
            }
        }

        return toolInfoList
    }

    fun showToolOptions(activity: Activity, intent: Intent, toolInfo: ToolInfo) {
        val toolInfoStar =
            DaoHolder.toolDao.toolInfoByID(toolInfo.id.toString())
        LogUtils.d("toolInfoByID", toolInfoStar)
        val isNoFavorite = toolInfoStar == null

        val options =
            ArrayList<ToolOptionItem>()

        options.add(
            ToolOptionItem(
                if (isNoFavorite)
                    ToolOptionAction.ADD_TO_FAVORITES
                else
                    ToolOptionAction.REMOVE_FROM_FAVORITES,
                activity.getString(if (isNoFavorite) R.string.toolbox_lib_add_to_favorites else R.string.toolbox_lib_cancel_favorites),
            )
        )
        options.add(
            ToolOptionItem(
                ToolOptionAction.ADD_TO_SHORTCUT,
                activity.getString(R.string.toolbox_lib_add_to_desktop_shortcut),
            )
        )

        // Delete is offered only for online tools whose type is 120; all other tools get just the
        // favorite and shortcut items.
        if (toolInfo.isOnline() && toolInfo.type == 120) {
            options.add(
                ToolOptionItem(
                    ToolOptionAction.DELETE_CUSTOM_TOOL,
                    activity.getString(R.string.delete)
                )
            )
        }

        MaterialAlertDialogBuilder(
            activity,
        ).setTitle(
            toolInfo.displayName
        ).setItems(
            options.map { it.label }
                .toTypedArray(),
            ToolOptionClickListener(
                options, isNoFavorite, toolInfo, activity, intent
            )
        ).show()
    }

    fun checkCoinAndRun(activity: Activity, tool: ToolInfo, back: GoOnCallBack) {
        // The balance must be above 10: a user with exactly 10 coins, or no user info (read as 0),
        // is not enough.
        val isEnought = (UserInfoStore.getUserInfo()?.coin ?: 0) > 10
        // Tools that are not VIP always run, whatever the balance.
        if (!isEnought && tool.isVip()) {
            val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.toolbox_lib_coin_insufficient_title)
                .setMessage(
                    activity.getString(
                        R.string.toolbox_lib_coin_insufficient_message,
                        10,
                        UserInfoStore.getUserInfo()?.coin ?: 0
                    )
                )
                .setPositiveButton(
                    R.string.toolbox_lib_learn_more,
                    OptionDialogListener(
                        activity,
                        5
                    )
                )
                .setNegativeButton(
                    R.string.toolbox_lib_maybe_later,
                    NoTargetDialogClickListener(5)
                )
                .create()
            dialog.show()
        } else {
            back.goOn()
        }
    }

    fun checkVipAndRun(activity: Activity, back: GoOnCallBack) {
        // The callback runs only while VIP is active; otherwise the dialog is shown and goOn is
        // not called.
        if (UserInfoStore.isVipActive()) {
            back.goOn()
        } else {
            val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.toolbox_lib_vip_only_title)
                .setMessage(R.string.toolbox_lib_vip_only_message)
                .setPositiveButton(
                    R.string.toolbox_lib_learn_more,
                    OptionDialogListener(activity, 4)
                )
                .setNegativeButton(
                    R.string.toolbox_lib_maybe_later,
                    NoTargetDialogClickListener(4)
                )
                .create()
            dialog.show()
        }
    }
}
