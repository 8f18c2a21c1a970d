/*
 * Hides the toolbar after three idle seconds. It returns early when auto-hide is off or a panel,
 * dialog or interaction is active.
 */
package tools.fluid_canvas.ui

import canvas.FluidCanvasState
import kotlinx.coroutines.delay

/**
 * 3 秒无操作后隐藏工具栏的延时协程主体。
 * 供 [FluidCanvasScreen] 中的协程使用。
 */
internal suspend fun FluidCanvasHideDelay(state: FluidCanvasState) {
    if (!state.shouldAutoHide()) return
    if (state.isPanelOpen.value || state.isDialogOpen.value || state.isInteracting()) return
    delay(3_000L)
    // An interaction during the delay makes the elapsed time fall below 3000 ms, so the toolbar
    // stays visible.
    if (System.currentTimeMillis() - state.lastInteractionTime.value >= 3_000L) {
        state.toolbarVisible.value = false
    }
}
