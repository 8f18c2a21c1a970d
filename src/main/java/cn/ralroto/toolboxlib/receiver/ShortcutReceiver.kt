/*
 * Broadcast receiver that shows a success toast when the shortcut-added action arrives and ignores
 * every other intent.
 */
package cn.ralroto.toolboxlib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.toast.ToastHelper

class ShortcutReceiver : BroadcastReceiver() {

    companion object {
        const val DEFAULT_DURATION = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The literal comes first in the comparison, so an intent with a null action simply fails
        // the match instead of throwing.
        if ("general.intent.action.SHORTCUT_ADDED" == intent.action) {
            // 处理快捷方式添加成功
            val toast = ToastHelper.successText(context, DEFAULT_DURATION, "快捷方式已添加")
            toast.show()
        }
    }
}
