/*
 * Handles taps on rows in the tool history list. A short tap returns the row's MileLia content to
 * the launching screen as the "history" extra with RESULT_OK and closes the activity. A long tap
 * opens a delete confirmation instead. Its positive button is a DialogClickListener built with
 * code 2, the item and the activity, and its negative button only dismisses the dialog.
 */
package milelia

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.ralroto.toolboxlib.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.browser.DialogClickListener
import app.tool.data.MileLia

import tools.acommon.ToolViewHistoryActivity
import tools.acommon.ToolViewHistoryAdapter

class HistoryItemListener(
    val adapter: ToolViewHistoryAdapter,
    val activity: ToolViewHistoryActivity
) : OnItemClickListener, OnItemLongClickListener {
    /**
     * Reads the item from the adapter given to the constructor, not from the callback parameter.
     * The cast throws ClassCastException if the row holds anything other than a MileLia.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (this.adapter.getItem(position) as MileLia).let {
            val intent = Intent()
            intent.putExtra("history", it.content)
            // The result is set before finish() so it is delivered to the screen that started this
            // activity.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        (this.adapter.getItem(position) as MileLia).let {
            // The dialog is built on the activity, so it needs the activity to still be showing.
            activity.let { host ->
                MaterialAlertDialogBuilder(host)
                    .setTitle(R.string.delete)
                    .setMessage(R.string.toolbox_lib_delete_history_message)
                    .setPositiveButton(
                        R.string.delete,
                        DialogClickListener(2, it, host)
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }
        }
        // Returning true consumes the long press, so the short-tap handler does not also run for
        // it.
        return true
    }
}
