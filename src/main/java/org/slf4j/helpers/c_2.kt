package org.slf4j.helpers

import android.app.Activity
import android.os.Bundle
import app.dialog2.OptionDialogListener
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent

/**
 * App helpers that sit under this shrunk name: u logs an analytics event, z is the "hide status
 * bar" tool.
 */
object c_2 {
    /** Sends event [name] to the analytics SDK, with the bundle's entries as its attributes. */
    @JvmStatic
    fun u(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any>()
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { attributes[key] = it } }
        MobclickAgent.onEventObject(Utils.getApp(), name, attributes)
    }

    /** One choice of the immersive modes, which OptionDialogListener type 0 applies in this order. */
    @JvmStatic
    fun z(activity: Activity) {
        val items = arrayOf(
            R.string.statusbar_hide_show_hide_statusbar,
            R.string.statusbar_hide_show_hide_navigationbar,
            R.string.statusbar_hide_show_hide_all,
            R.string.statusbar_hide_show_recover_all,
        ).map { activity.getString(it) }.toTypedArray()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.statusbar_hide_show_title)
            .setSingleChoiceItems(items, -1, null)
            .setPositiveButton(R.string.am7_txt_confirm, OptionDialogListener(activity, 0))
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .show()
    }
}
