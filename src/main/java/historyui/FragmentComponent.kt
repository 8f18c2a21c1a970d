package historyui

import android.view.View
import app.db.SwitchFunction
import com.google.android.material.datepicker.MaterialDatePicker
import tools.history.HistoryActivity

/**
 * Clicks of the today-in-history screen: 0 is the toolbar's navigation (closes the screen), 1 the
 * date button, which picks another day; the picked day (ms) goes to SwitchFunction kind 18, which
 * shows it and loads that day's events.
 */
class FragmentComponent(private val activity: HistoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> MaterialDatePicker.Builder.datePicker().build().apply {
                addOnPositiveButtonClickListener { SwitchFunction(activity, 18).invoke(it) }
            }.show(activity.supportFragmentManager, "history_date")
        }
    }
}
