/*
 * Routes one value from an observer into screen updates, and the constructor's type code picks the
 * branch: 0 sets the toolbar from a Timeline, 1 shows a row list or the empty view, 2 toggles the
 * progress bar, 3 asks before deleting an item, and any other code copies a date into the editor.
 * Codes 0 to 3 cast the activity to TimelineActivity and the rest cast it to TimelineEditActivity,
 * so a wrong pairing throws ClassCastException on the first value.
 */
package tools.timeline

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.browser.DialogClickListener

import cn.ralroto.toolboxlib.R


import timeline.Timeline
import timeline.TimelineItem
import timeline.TimelineRow

import java.util.Calendar
import java.util.TimeZone

class TimelineActivityUpdater(
    private val activity: AppCompatActivity, private val type : Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (type) {
            0 -> {
                // A null timeline is ignored, and the toolbar keeps what it showed before.
                val timeline = value as Timeline?
                timeline?.let {

                    val act = activity as TimelineActivity
                    act.binding.collapsingToolbar.title = it.name

                    // Falls back to the record count when there is no description
                    act.binding.collapsingToolbar.subtitle =
                        it.description.ifBlank { act.getString(R.string.timeline_records_count, it.itemCount) }
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<TimelineRow>

                (activity as TimelineActivity).apply {
                    adapter.submitList(list)

                    // After each submit, exactly one of the empty layout and the list is visible.
                    if (list.isEmpty()) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    else {
                        binding.layoutEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                val loading = value as Boolean
                (activity as TimelineActivity).binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }

            3 -> {
                val item = value as TimelineItem

                (activity as TimelineActivity).apply {
                    // The positive button passes the item to DialogClickListener with code 13. The
                    // cancel button has no listener, so it only closes the dialog.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.toolbox_lib_delete_confirmation))
                        .setMessage(getString(R.string.timeline_delete_item_message, item.title))
                        .setPositiveButton(getString(R.string.delete), DialogClickListener(13, this@apply, item))
                        .setNegativeButton(getString(R.string.am7_txt_cancel), null)
                        .show()
                }
            }

            else -> {
                // The value is epoch milliseconds, read in UTC.
                val timeInMillis = value as Long

                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    this.timeInMillis = timeInMillis
                }

                (activity as TimelineEditActivity).apply {
                    // Only year, month and day are set, so the editor's hour and minute keep their
                    // values. The month stays zero-based, as Calendar returns it.
                    year = cal.get(Calendar.YEAR)
                    month = cal.get(Calendar.MONTH)
                    day = cal.get(Calendar.DAY_OF_MONTH)

                    updateDateTimeViews()
                }
            }
        }
    }
}
