/*
 * Applies values from the timeline list screen to its views, and the constructor's type code picks
 * the branch: 0 shows the list or the empty view, 1 toggles the progress bar, 2 toasts an
 * operation result, 3 opens a timeline, 4 edits one in a dialog, and any other code asks before
 * deleting one. Branches 3 and up take a Timeline and launch a screen or show a dialog, while the
 * rest only change views.
 */
package tools.timeline

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import app.browser.DialogClickListener

import cn.ralroto.toolboxlib.R

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.textfield.TextInputEditText


import timeline.Timeline

import tools.timeline.viewmodel.OperationResult

class TimelineListUpdater(private val activity: TimelineListActivity, private val type : Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Timeline>

                activity.adapter.submitList(list)

                // An empty list hides the recycler view and shows the empty layout in its place.
                if (list.isEmpty()) {
                    activity.binding.emptyLayout.visibility = View.VISIBLE
                    activity.binding.recyclerView.visibility = View.GONE
                }
                else {
                    activity.binding.emptyLayout.visibility = View.GONE
                    activity.binding.recyclerView.visibility = View.VISIBLE
                }
            }

            1 -> {
                val loading = value as Boolean
                activity.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }

            2 -> {
                // A null value returns here, so the null written back after a toast shows nothing.
                val result = value as OperationResult?  ?: return

                // Shows the message once, then clears the consumed result
                when (result) {
                    is OperationResult -> {
                        // Clearing the result needs viewModel.message to be a MutableLiveData at
                        // run time, or the cast throws ClassCastException.
                        ToastUtils.showShort(result.message)
                        (activity.viewModel.message as MutableLiveData<OperationResult?>).value = null
                    }
                }
            }

            3 -> {
                val timeline = value as Timeline

                val intent = Intent(activity,TimelineActivity::class.java).apply {
                    putExtra("extra_timeline_id",timeline.id)
                }
                activity.activityLauncher.launch(intent)
            }

            4 -> {
                val timeline = value as Timeline

                // The dialog view is inflated without a parent and filled with the timeline's
                // current name and description. Both fields are read with safe calls, so a layout
                // that lacks either id leaves that field unset.
                val dView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_timeline, null)
                val etName = dView.findViewById<TextInputEditText>(R.id.etName)
                val etDesc = dView.findViewById<TextInputEditText>(R.id.etDescription)

                etName?.setText(timeline.name)
                etDesc?.setText(timeline.description)

                // Saving hands both fields and the original timeline to CreateEventListener, while
                // cancel only closes the dialog.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.toolbox_lib_edit_event))
                    .setView(dView)
                    .setPositiveButton(activity.getString(R.string.am7_txt_save), CreateEventListener(etName,etDesc,activity,timeline))
                    .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
                    .show()
            }

            else -> {
                val timeline = value as Timeline

                // Deletion runs only through the positive button, which passes the timeline to
                // DialogClickListener with code 14.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.toolbox_lib_delete_confirmation))
                    .setMessage(activity.getString(R.string.timeline_delete_group_message, timeline.name))
                    .setPositiveButton(activity.getString(R.string.delete), DialogClickListener(14, activity, timeline))
                    .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
                    .show()
            }
        }
    }
}
