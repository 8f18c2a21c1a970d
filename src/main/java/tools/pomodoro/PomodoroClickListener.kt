/*
 * Handles the four buttons of PomodoroActivity, choosing the behaviour by the action code given at
 * construction. It changes the activity's running and paused flags directly, then calls startTimer
 * or refreshViews so the screen matches. Give-up and duration change open dialogs and hand the
 * choice to other listeners.
 */
package tools.pomodoro

import android.view.View
import app.browser.DialogClickListener
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PomodoroClickListener(
    private val activity: PomodoroActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> { // pause / resume / start
                // Pause clears running and cancels the job, while remainingSeconds keeps its
                // value. Resume and start both go through startTimer, which sets the flags again.
                when {
                    activity.running -> {
                        activity.running = false
                        activity.paused = true
                        activity.timerJob?.cancel()
                        activity.refreshViews()
                    }
                    activity.paused -> { activity.running = true; activity.paused = false; activity.startTimer() }
                    else -> { activity.startTimer() }
                }
            }
            2 -> { // end
                // Only asks for confirmation. The reset happens in PomodoroDialogListener action
                // 1, and the negative button does nothing.
                MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.toolbox_lib_confirm_to_give_up))
                    .setMessage(activity.getString(R.string.toolbox_lib_current_focus_progress_will_not))
                    .setPositiveButton(activity.getString(R.string.toolbox_lib_give_up), PomodoroDialogListener(activity, 1))
                    .setNegativeButton(activity.getString(R.string.toolbox_lib_continue), null)
                    .show()
            }
            else -> { // change duration
                val storage = activity.storage
                val current = storage.getWorkDuration()
                // These are the preset minutes. The custom entry is appended after them, so it
                // sits at index values.size, which is 5.
                val values = arrayOf(15, 25, 30, 45, 60)
                val items = values.map { activity.getString(R.string.pomodoro_minutes, it) }.toMutableList()
                val customText = activity.getString(R.string.toolbox_lib_customize)
                items.add(customText)

                MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.pomodoro_duration_title, current))
                    .setItems(items.toTypedArray(), DialogClickListener(12, values, activity))
                    .show()
            }
        }
    }
}
