/*
 * Runs a full-screen, keep-awake slideshow of one loaded BoardProject, moving through its scenes
 * and, within each scene, through numbered steps from 0 up to that scene's step count. Swipes,
 * taps and the previous/next buttons all lead into goToPreviousStep or goToNextStep, which compute
 * a target position and hand it to goToPosition. Only goToPosition writes sceneIndex and
 * stepIndex, and it also refreshes the stage, status text, progress bar and button states. The
 * control bar and status text fade out after a delay through one shared Handler runnable, and any
 * navigation or tap restarts that timer. A hint is shown once on first use, tracked in
 * SharedPreferences.
 */
package tools.whiteboard_pro.v2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback

import app.whiteboard.BoardProject
import app.whiteboard.ProjectStore

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardPresentationBinding

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import geometry.WhiteboardSelectionGeometry

import kotlin.math.abs

import presentation.PresentationStepModel

import work.ralroto.common.base.activity.BaseToolActivity

class WhiteboardPresentationActivity : BaseToolActivity<ActivityWhiteboardPresentationBinding>(R.layout.activity_whiteboard_presentation) {
    /**
     * Set in initView from the intent's project id; when loading yields null the activity finishes
     * before anything else reads it.
     */
    lateinit var project: BoardProject
    private val projectRepository: ProjectStore by lazy { ProjectStore(this) }
    /**
     * Current position; goToPosition passes both through PresentationStepModel's clamps, with
     * stepIndex kept between 0 and the scene's stepCount.
     */
    private var sceneIndex: Int = 0
    private var stepIndex: Int = 0
    /**
     * Coordinates of the last ACTION_DOWN, compared with ACTION_UP to tell a swipe from a tap.
     */
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    private var sceneChanging: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Fades both chrome views out and marks them INVISIBLE when the fade ends; posted by
     * resetAutoHideTimer, removed again on each reset and in onDestroy.
     */
    private val autoHideRunnable: Runnable = Runnable {
        binding.controlBar.animate()
            .alpha(0f)
            .setDuration(CHROME_FADE_DURATION)
            .withEndAction { binding.controlBar.visibility = View.INVISIBLE }
            .start()
        binding.tvStatus.animate()
            .alpha(0f)
            .setDuration(CHROME_FADE_DURATION)
            .withEndAction { binding.tvStatus.visibility = View.INVISIBLE }
            .start()
    }
    private val preferences: SharedPreferences by lazy {
        getSharedPreferences("whiteboard_pro_v2_state", Context.MODE_PRIVATE)
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        // A missing extra becomes the empty-string id; if no project loads, finish() and return
        // skip the rest of setup, so no listeners or timers are installed.
        project = projectRepository.loadProject(
            intent.getStringExtra("whiteboard_presentation_project_id").orEmpty()
        ) ?: run {
            finish()
            return
        }
        val requestedSceneId = intent.getStringExtra("whiteboard_presentation_scene_id")
        // A null or unknown scene id gives -1 from indexOfFirst, which falls back to the first
        // scene.
        val initialSceneIndex = project.scenes
            .indexOfFirst { scene -> scene.id == requestedSceneId }
            .takeIf { it >= 0 }
            ?: 0
        sceneIndex = initialSceneIndex
        binding.stageView.setAssetResolver(SceneAssetResolver(this, projectRepository))
        binding.stageView.setPresentationMode(true)
        binding.stageView.setCurrentTool(WhiteboardTool.MOVE)
        // Starts at step 0 of the chosen scene, which also fills in the status text, progress and
        // button states.
        goToPosition(sceneIndex, 0)

        binding.stageView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Returning false here leaves the down event to stageView's own handling, while
                // every later event in the gesture returns true and is consumed by this listener.
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.x
                    lastTouchY = event.y
                    false
                }
                MotionEvent.ACTION_UP -> {
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
                    // A horizontal move beyond the touch slop that outweighs the vertical one is a
                    // swipe; movement under the slop on both axes is a tap; anything else, such as
                    // a vertical drag, does nothing. For example dx = -80, dy = 10 with a slop of
                    // 24 advances one step.
                    when {
                        abs(dx) > touchSlop && abs(dx) > abs(dy) -> {
                            // Swiping left advances, swiping right goes back
                            if (dx < 0) goToNextStep() else goToPreviousStep()
                        }
                        abs(dx) < touchSlop && abs(dy) < touchSlop -> {
                            // A tap toggles the chrome: it hides it if shown, otherwise shows it
                            // and restarts the auto-hide delay.
                            if (binding.controlBar.visibility == View.VISIBLE) {
                                setControlsVisible(false)
                            } else {
                                resetAutoHideTimer()
                            }
                        }
                    }
                    true
                }
                else -> true
            }
        }

        // The flag is saved as soon as the hint appears, so it shows on only one launch even if
        // never dismissed; it hides on tap or after TIP_AUTO_HIDE_DELAY.
        val tipShown = preferences.getBoolean(PREF_PRESENTATION_TIP_SHOWN, false)
        binding.tvHint.visibility = if (tipShown) View.GONE else View.VISIBLE
        if (!tipShown) {
            preferences.edit().putBoolean(PREF_PRESENTATION_TIP_SHOWN, true).apply()
            binding.tvHint.setOnClickListener { binding.tvHint.visibility = View.GONE }
            handler.postDelayed({ binding.tvHint.visibility = View.GONE }, TIP_AUTO_HIDE_DELAY)
        }
        resetAutoHideTimer()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for the whole presentation.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Drops the pending auto-hide and hint-hide posts so they cannot touch the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun setListeners() {
        binding.btnClose.setOnClickListener { finish() }
        binding.btnPrevious.setOnClickListener { goToPreviousStep() }
        binding.btnNext.setOnClickListener { goToNextStep() }
        binding.btnLaser.setOnClickListener { finish() }
    }

    /**
     * Moves back one step, or from step 0 to the last step of the previous scene; at scene 0 step
     * 0 the target equals the current position and only a rejection haptic fires. For example with
     * step counts [2, 3], going back from (1, 0) lands on (0, 2).
     */
    private fun goToPreviousStep() {
        val current = StepPosition(sceneIndex, stepIndex)
        val scenes = project.scenes
        val clampedSceneIndex = PresentationStepModel.clampIndex(sceneIndex, scenes.lastIndex)
        val target = when {
            stepIndex > 0 -> StepPosition(clampedSceneIndex, stepIndex - 1)
            clampedSceneIndex > 0 -> StepPosition(
                clampedSceneIndex - 1,
                WhiteboardSelectionGeometry.stepCount(scenes[clampedSceneIndex - 1])
            )
            else -> StepPosition(0, 0)
        }
        if (target == current) {
            binding.f.performHapticFeedback(android.view.HapticFeedbackConstants.REJECT)
        } else {
            goToPosition(target.sceneIndex, target.stepIndex)
        }
        resetAutoHideTimer()
    }

    /**
     * Moves forward one step, or from a scene's last step to step 0 of the next scene; on the last
     * step of the last scene the target equals the current position and a rejection haptic fires
     * instead. With step counts [2, 3], (0, 2) advances to (1, 0).
     */
    private fun goToNextStep() {
        val current = StepPosition(sceneIndex, stepIndex)
        val scenes = project.scenes
        val clampedSceneIndex = PresentationStepModel.clampIndex(sceneIndex, scenes.lastIndex)
        val scene = scenes[clampedSceneIndex]
        val target = when {
            stepIndex < WhiteboardSelectionGeometry.stepCount(scene) -> StepPosition(sceneIndex, stepIndex + 1)
            clampedSceneIndex < scenes.size - 1 -> StepPosition(clampedSceneIndex + 1, 0)
            else -> StepPosition(clampedSceneIndex, WhiteboardSelectionGeometry.stepCount(scene))
        }
        if (target == current) {
            binding.f.performHapticFeedback(android.view.HapticFeedbackConstants.REJECT)
        } else {
            goToPosition(target.sceneIndex, target.stepIndex)
        }
        resetAutoHideTimer()
    }

    /**
     * Every navigation target is clamped here before the stage, labels and buttons are refreshed,
     * so callers may pass out-of-range values.
     */
    private fun goToPosition(targetSceneIndex: Int, targetStepIndex: Int) {
        sceneIndex = PresentationStepModel.clampIndex(targetSceneIndex, project.scenes.lastIndex)
        val scene = project.scenes[sceneIndex]
        val stepCount = WhiteboardSelectionGeometry.stepCount(scene)
        stepIndex = PresentationStepModel.clamp(targetStepIndex, 0, stepCount)
        binding.stageView.setScene(scene)
        binding.stageView.setVisibleStepLimit(stepIndex)
        binding.stageView.invalidate()
        val currentScene = project.scenes[sceneIndex]
        val currentStepCount = WhiteboardSelectionGeometry.stepCount(currentScene)
        binding.tvStatus.text = getString(
            R.string.whiteboard_pro_presentation_scene_step,
            sceneIndex + 1,
            project.scenes.size,
            stepIndex,
            currentStepCount
        )
        // Each scene contributes its steps plus its initial empty state
        val scenes = project.scenes
        // Number of scenes before the current one; each of them counts stepCount + 1 positions.
        val passedSceneCount = PresentationStepModel.clampIndex(sceneIndex, scenes.lastIndex)
        var passedSteps = 0
        for (passedScene in scenes.take(passedSceneCount)) {
            passedSteps += WhiteboardSelectionGeometry.stepCount(passedScene) + 1
        }
        val currentProgress = passedSteps + stepIndex
        var totalSteps = 0
        for (anyScene in scenes) {
            totalSteps += WhiteboardSelectionGeometry.stepCount(anyScene) + 1
        }
        val total = totalSteps.coerceAtLeast(1)
        // Maps the position onto a 0..1000 scale over total - 1 gaps. With step counts [2, 3],
        // total is 3 + 4 = 7; at (1, 1) progress is 3 + 1 = 4, so 4 / 6 * 1000 gives 666.
        // coerceAtLeast avoids dividing by zero when there is only one position.
        binding.progressPresentation.progress = (currentProgress.toFloat() / (total - 1).coerceAtLeast(1) * 1000).toInt()
        // Previous is off only at (0, 0), next only at the last step of the last scene, matching
        // where navigation rejects; disabled buttons are dimmed.
        binding.btnPrevious.isEnabled = stepIndex > 0 || sceneIndex > 0
        binding.btnNext.isEnabled = stepIndex < currentStepCount || sceneIndex < project.scenes.lastIndex
        binding.btnPrevious.alpha = if (binding.btnPrevious.isEnabled) 1f else 0.34f
        binding.btnNext.alpha = if (binding.btnNext.isEnabled) 1f else 0.34f
    }

    private fun resetAutoHideTimer() {
        // Removing first keeps at most one auto-hide pending, so the chrome hides AUTO_HIDE_DELAY
        // after the most recent interaction.
        handler.removeCallbacks(autoHideRunnable)
        setControlsVisible(true)
        handler.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY)
    }

    private fun setControlsVisible(visible: Boolean) {
        // Cancelling first stops a running fade; ViewPropertyAnimator runs withEndAction only when
        // an animation ends normally, so a cancelled fade-out cannot set the views INVISIBLE after
        // they are shown again.
        binding.controlBar.animate().cancel()
        binding.tvStatus.animate().cancel()
        if (visible) {
            binding.controlBar.visibility = View.VISIBLE
            binding.tvStatus.visibility = View.VISIBLE
            // Fading in always restarts from alpha 0, even if the views were already fully
            // visible.
            binding.controlBar.alpha = 0f
            binding.tvStatus.alpha = 0f
            binding.controlBar.animate().alpha(1f).setDuration(CHROME_FADE_DURATION).start()
            binding.tvStatus.animate().alpha(1f).setDuration(CHROME_FADE_DURATION).start()
            return
        }
        binding.controlBar.animate()
            .alpha(0f)
            .setDuration(CHROME_FADE_DURATION)
            .withEndAction { binding.controlBar.visibility = View.INVISIBLE }
            .start()
        binding.tvStatus.animate()
            .alpha(0f)
            .setDuration(CHROME_FADE_DURATION)
            .withEndAction { binding.tvStatus.visibility = View.INVISIBLE }
            .start()
    }

    companion object {
        /**
         * Delays and durations are in milliseconds.
         */
        private const val TIP_AUTO_HIDE_DELAY = 5_000L
        private const val AUTO_HIDE_DELAY = 3_000L
        private const val CHROME_FADE_DURATION = 160L
        private const val PREF_PRESENTATION_TIP_SHOWN = "whiteboard_pro_v2_presentation_tip_shown"
    }
}
