/*
 * Handles the buttons of the pomodoro dialogs: action 0 comes from the completion dialog, and any
 * other value from the give-up dialog.
 */
package tools.pomodoro

class PomodoroDialogListener(
    private val activity: PomodoroActivity,
    private val action: Int
) : android.content.DialogInterface.OnClickListener {

    override fun onClick(
        dialog: android.content.DialogInterface?,
        which: Int
    ) {
        when (action) {
            // 切换专注/休息状态
            0 -> {

                // Flips mode and loads the matching length, e.g. a break_duration of 5 gives 300
                // seconds. The timer stays idle until start is pressed.
                if (activity.mode == 0) activity.mode = 1 else activity.mode = 0
                val minutes = if (activity.mode == 0) {
                    activity.storage.getWorkDuration()
                } else {
                    (activity.storage.store as com.blankj.utilcode.util.SPUtils).getInt("break_duration", 5)
                }
                activity.remainingSeconds = minutes * 60
                activity.refreshViews()

            }
            // 重置计时器
            else -> {
                // Returns to an idle focus period with the full work duration, discarding the
                // remaining time.
                activity.timerJob?.cancel()
                activity.running = false
                activity.paused = false
                activity.remainingSeconds = activity.storage.getWorkDuration() * 60
                activity.mode = 0
                activity.refreshViews()
            }
        }
    }

}
