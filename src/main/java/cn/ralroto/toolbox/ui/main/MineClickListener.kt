/*
 * Acts as a click function for the "mine" screen, choosing its behaviour from the action code
 * given at construction. Codes 0 and 1 open dialogs, the first explaining dynamic theming and the
 * second choosing dark mode. Codes 2 to 7 open the theme, QQ group, feedback browser, about, store
 * rating and support screens. Any other code opens the remove-ad screen, and several branches log
 * an event before starting their screen.
 */
package cn.ralroto.toolbox.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog.DialogClickListener
import cn.ralroto.toolbox.setting.theme_choice.ThemeChoiceActivity
import cn.ralroto.toolbox.ui.about.AboutActivity
import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.AppHelpers
import util.openQQChat
import work.ralroto.common.tools.AppRemoteConfig

class MineClickListener(
    private val fragment: MineFragment,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (action) {
            0 -> {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("什么是动态主题")
                    .setMessage(
                        "Android 12的动态主题是一种能够根据用户设置的壁纸颜色自动调整主题颜色的功能。当用户更换壁纸时，Android 12会从壁纸中提取主要和次要的颜色，并将这些颜色应用到系统UI、通知栏、锁屏界面以及其他应用的主题中。\n" +
                                "      简单讲，只要打开此开关，您更改壁纸后【示例工具箱】会生成与壁纸风格相似的主题")
                    .setPositiveButton("确定", null)
                    .show()
            }


            1 -> {
                val items = arrayOf<CharSequence>(
                    "跟随系统",
                    "开启",
                    "关闭"
                )
                // The stored dark_mode value maps to a dialog index. Missing (-1) selects 0,
                // "follow system"; 2 selects 1, "on"; any other stored value, such as 1, falls
                // through to 2, "off".
                var checkedItem = 2
                if (SPUtils.getInstance().getInt(
                        "dark_mode",
                        -1
                    ) == -1
                ) {
                    checkedItem = 0
                } else if (SPUtils.getInstance().getInt(
                        "dark_mode",
                        -1
                    ) == 2
                ) {
                    checkedItem = 1
                }
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("深色模式")
                    .setPositiveButton("取消", null)
                    .setSingleChoiceItems(items, checkedItem, DialogClickListener(fragment, 4))
                    .show()
            }


            2 -> {
                val context = fragment.requireContext()
                context.startActivity(
                    Intent(
                        context,
                        ThemeChoiceActivity::class.java
                    )
                )
            }


            3 -> {
                AppHelpers.logEvent(null, "click_qqgroup")
                // The group identifier comes from remote configuration at click time, not from a
                // constant.
                openQQChat(fragment.requireContext(), AppRemoteConfig.getQQGroup())
            }

            4 -> {
                AppHelpers.logEvent(null, "click_feedback")
                val bundle = Intent()
                // The feedback page address is passed as a string extra to BrowserActivity.
                bundle.putExtra("网址", "https://support.qq.com/product/YOUR_PRODUCT_ID")
                bundle.setClass(fragment.requireContext(), BrowserActivity::class.java)
                fragment.startActivity(bundle)
            }

            5 -> {
                AppHelpers.logEvent(null, "click_about")
                // The activity is read with a safe call, so this does nothing when the fragment is
                // detached. The other branches use requireContext or requireActivity, which throw
                // in that state.
                fragment.activity?.startActivity(
                    Intent(
                        fragment.activity,
                        AboutActivity::class.java
                    )
                )
            }

            6 -> {
                AppHelpers.logEvent(null, "click_like")
                // The market scheme asks an installed store app to show this package's own
                // listing.
                val uri = Uri.parse("market://details?id=" + fragment.requireActivity().packageName)
                val intent = Intent("android.intent.action.VIEW", uri)
                // If no app can handle the market link, startActivity throws; the exception is
                // caught and only printed, so the click has no visible effect.
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SupportOurWorkActivity::class.java
                    )
                )
            }


            else -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        RemoveAdActivity::class.java
                    )
                )
            }
        }
    }
}
