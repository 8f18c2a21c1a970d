/*
 * Runs a full-screen countdown timer that alternates between focus (mode 0) and break (mode 1)
 * periods. initView loads the work duration into remainingSeconds and draws the screen, and the
 * buttons are wired to PomodoroClickListener, which flips running and paused and calls startTimer
 * or refreshViews. startTimer launches a coroutine on lifecycleScope that ticks once per second.
 * When it reaches zero it saves a PomodoroSession, plays a sound and vibrates if those settings
 * are on, and shows a dialog whose button runs PomodoroDialogListener to switch mode. The state is
 * public so both listener classes can change it, and refreshViews must be called after each change
 * to keep the labels in step.
 */
package tools.pomodoro

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPomodoroBinding
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pomodoro.PomodoroLogger
import com.blankj.utilcode.util.SPUtils
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity

class PomodoroActivity : BaseToolActivity<ActivityPomodoroBinding>(R.layout.activity_pomodoro) {

    /**
     * Coroutine of the current countdown. It is replaced on every startTimer call and cancelled on
     * pause, give-up and destroy.
     */
    var timerJob: kotlinx.coroutines.Job? = null
    /**
     * running and paused are never both true in the shown code. Both false means idle, and only
     * then are the back and settings buttons shown and a duration change applied to
     * remainingSeconds.
     */
    var running = false
    var paused = false
    var mode = 0 // 0=focus 1=break
    /**
     * Seconds left in the current period. initView overwrites it from storage, so 25 * 60 only
     * applies until then.
     */
    var remainingSeconds = 25 * 60
    /**
     * Wall-clock millis, set on every startTimer call including a resume after pause, and stored
     * in the saved session.
     */
    private var startTime = 0L
    lateinit var storage: PomodoroLogger

    override fun initView() {
        title = getString(R.string.pomodoro)

        storage = PomodoroLogger(this)

        // Hides the status and navigation bars and sets full-screen. bar.init() applies the params
        // set before it, so it must come last.
        val bar = ImmersionBar.with(this)
        bar.hideBar(BarHide.FLAG_HIDE_BAR)
        bar.barParams.fullScreen = true
        bar.init()
        // keep screen on for focus timer
        if ((storage.store as SPUtils).getBoolean("keep_screen_on", true)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // The work duration is in minutes, e.g. 25 gives 1500 seconds.
        remainingSeconds = storage.getWorkDuration() * 60
        refreshViews()
        updateStats()
    }

    override fun setListeners() {
        super.setListeners()
        // The Int picks the branch in PomodoroClickListener: 0 back, 1 start/pause/resume, 2 give
        // up, 3 duration settings.
        binding.btnBack.setOnClickListener(PomodoroClickListener(this, 0))
        binding.btnStart.setOnClickListener(PomodoroClickListener(this, 1))
        binding.btnGiveUp.setOnClickListener(PomodoroClickListener(this, 2))
        binding.btnSettings.setOnClickListener(PomodoroClickListener(this, 3))
    }

    /**
     * Saves the new work length. A running or paused countdown keeps its remaining time, and only
     * the idle display resets, e.g. 45 gives 2700 seconds.
     */
    fun setWorkMinutes(min: Int) {
        (storage.store as SPUtils).put("work_duration", min)
        if (!running && !paused) {
            remainingSeconds = min * 60
        }
        refreshViews()
    }

    /**
     * Shows the count of today's records and the sum of their actualDuration.
     */
    fun updateStats() {
        val today = storage.getTodayRecords()
        val count = today.count()
        val mins = today.sumOf { it.actualDuration }
        binding.tvStats.text = getString(R.string.pomodoro_today_stats, count, mins)
    }

    /**
     * Used for both a fresh start and a resume. It never resets remainingSeconds, so a resumed
     * countdown continues from where the pause left it.
     */
    fun startTimer() {
        running = true
        paused = false
        startTime = System.currentTimeMillis()
        timerJob = lifecycleScope.launch {
            while (running && remainingSeconds > 0) {
                delay(1000)
                // Re-checks running after the delay so a pause that lands during the wait does not
                // take off another second.
                if (running) {
                    remainingSeconds--
                    binding.tvTimer.text = "%02d:%02d".format(remainingSeconds / 60, remainingSeconds % 60)
                }
            }
            // Only reached on natural completion, because a pause cancels the job before the loop
            // can end.
            if (remainingSeconds <= 0) {
                running = false
                paused = false
                val workDur = if (mode == 0) storage.getWorkDuration() else (storage.store as SPUtils).getInt("break_duration", 5)
                // remainingSeconds is 0 here, so remainingSeconds / 60 is 0 and elapsedMin equals
                // workDur, e.g. 25 - 0 = 25. The clamp below keeps it at least 1.
                val elapsedMin = workDur - remainingSeconds / 60
                val record = PomodoroSession(
                    workDur,
                    if (elapsedMin < 1) 1 else elapsedMin,
                    mode,
                    startTime,
                )
                // The newest session goes first and the list is cut to 100 entries, dropping the
                // oldest, before the whole list is rewritten as JSON.
                val list = storage.readRecords().toMutableList()
                list.add(0, record)
                if (list.size > 100) list.subList(100, list.size).clear()
                (storage.source as Lazy<File>).value.writeText(GsonUtils.toJson(list))

                if ((storage.store as SPUtils).getBoolean("sound_enabled", true)) {
                    // A failure to get or play the ringtone is only logged, so the vibration and
                    // the dialog still happen.
                    try {
                        val uri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
                        android.media.RingtoneManager.getRingtone(this@PomodoroActivity, uri).play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if ((storage.store as SPUtils).getBoolean("vibration_enabled", true)) {
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    vibrator?.let {
                        // API 26 and above use VibrationEffect, and older devices use the
                        // deprecated duration overload. Both vibrate for 500 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            it.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            @Suppress("DEPRECATION")
                            it.vibrate(500)
                        }
                    }
                }

                val message = if (mode == 0) getString(R.string.toolbox_lib_focus_on_finishing_take_a) else getString(R.string.toolbox_lib_the_break_is_over_get)
                // The dialog is not cancelable, so the user must press its button. That runs
                // PomodoroDialogListener action 0, which switches to the next mode.
                MaterialAlertDialogBuilder(this@PomodoroActivity)
                    .setTitle(getString(R.string.pomodoro_done_title))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.am7_txt_confirm), PomodoroDialogListener(this@PomodoroActivity, 0))
                    .setCancelable(false)
                    .show()
                // Refreshes today's stats after the new record has been written.
                updateStats()
            }
        }
        // Runs right after launch, before the first tick, so the labels and buttons switch to
        // their running state at once.
        refreshViews()
    }

    /**
     * Stops the countdown so no tick or completion block runs after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun refreshViews() {
        // Formats as mm:ss, e.g. 1500 gives 25:00 and 65 gives 01:05.
        binding.tvTimer.text = "%02d:%02d".format(remainingSeconds / 60, remainingSeconds % 60)
        // running is checked before paused, and mode only changes the label while running.
        binding.tvType.text = when {
            running -> if (mode == 0) getString(R.string.toolbox_lib_concentrating) else getString(R.string.toolbox_lib_resting)
            paused -> getString(R.string.toolbox_lib_suspended)
            else -> getString(R.string.toolbox_lib_prepare_to_focus)
        }
        binding.btnStart.text = when {
            running -> getString(R.string.toolbox_lib_pause)
            paused -> getString(R.string.toolbox_lib_continue)
            else -> getString(R.string.toolbox_lib_start_focusing)
        }
        // Give-up uses INVISIBLE and keeps its layout space, while back and settings use GONE.
        binding.btnGiveUp.visibility = if (running || paused) View.VISIBLE else View.INVISIBLE
        binding.btnBack.visibility = if (running || paused) View.GONE else View.VISIBLE
        binding.btnSettings.visibility = if (running || paused) View.GONE else View.VISIBLE
    }
}
