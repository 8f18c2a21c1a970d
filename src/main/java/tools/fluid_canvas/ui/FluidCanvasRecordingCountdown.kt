/*
 * Waits one second, lowers the recording countdown by one, and starts recording on the activity
 * once the value reads exactly zero.
 */
package tools.fluid_canvas.ui

import canvas.FluidCanvasState
import kotlinx.coroutines.delay
import tools.fluid_canvas.FluidCanvasActivity

/**
 * 录制倒计时主体。
 * 供 [FluidCanvasScreen] 中的协程使用。
 */
internal suspend fun FluidCanvasRecordingCountdown(
    state: FluidCanvasState,
    activity: FluidCanvasActivity,
) {
    delay(1_000L)
    state.countdown.value = state.countdownValue() - 1
    if (state.countdownValue() == 0) activity.startRecording()
}
