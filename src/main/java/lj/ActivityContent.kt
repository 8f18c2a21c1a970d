package lj

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.MotionEvent
import tools.fluid_canvas.FluidCanvasActivity
import tools.fluid_canvas.ui.FluidCanvasHideDelay
import tools.fluid_canvas.ui.FluidCanvasRecordingCountdown
import work.tools.module.fluidcanvas.R

/** The fluid canvas screen: the engine's view under a toolbar, the settings panel and the exit dialog. */
@Composable
fun ActivityContent(activity: FluidCanvasActivity) {
    val state = activity.state
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                activity.engine.createView(context).also { view ->
                    activity.surfaceView = view
                    view.setOnTouchListener { v, event ->
                        state.touching.value = event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE
                        state.lastInteractionTime.value = System.currentTimeMillis()
                        state.toolbarVisible.value = true
                        v.onTouchEvent(event)
                    }
                }
            },
            modifier = Modifier.fillMaxSize().onSizeChanged {
                state.canvasWidth = it.width
                state.canvasHeight = it.height
            },
        )
        if (state.toolbarVisible.value) {
            Column(Modifier.fillMaxWidth().systemBarsPadding().background(Color(0x66000000)).padding(8.dp)) {
                Text(stringResource(R.string.fluid_canvas_preset, state.presetName.value), color = Color.White)
                Row {
                    TextButton(onClick = { activity.randomizePreset() }) { Text(stringResource(R.string.fluid_canvas_random)) }
                    TextButton(onClick = { state.settingsOpen.value = !state.settingsOpen.value }) { Text(stringResource(R.string.fluid_canvas_settings)) }
                    TextButton(onClick = { if (!state.isRecording.value) state.countdown.value = 3 }) { Text(stringResource(R.string.fluid_canvas_record)) }
                }
                if (state.countdown.value > 0) Text(stringResource(R.string.fluid_canvas_countdown, state.countdown.value), color = Color.White)
                if (state.isRecording.value) Text(stringResource(R.string.fluid_canvas_recording, state.recordingElapsed.value), color = Color.White)
                if (state.resetNoticeVisible.value) Text(stringResource(R.string.fluid_canvas_reset_notice), color = Color.White)
            }
        }
        if (state.settingsOpen.value) {
            Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.White)
                .clickable { state.hapticsEnabled.value = !state.hapticsEnabled.value }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.fluid_canvas_haptics), Modifier.weight(1f))
                Switch(checked = state.hapticsEnabled.value, onCheckedChange = null)
            }
        }
        if (state.showExitDialog.value) {
            AlertDialog(
                onDismissRequest = { state.showExitDialog.value = false },
                title = { Text(stringResource(R.string.fluid_canvas_exit_title)) },
                confirmButton = { TextButton(onClick = { state.showExitDialog.value = false; activity.finish() }) { Text(stringResource(R.string.fluid_canvas_exit)) } },
                dismissButton = { TextButton(onClick = { state.showExitDialog.value = false }) { Text(stringResource(R.string.fluid_canvas_stay)) } },
            )
        }
    }
    LaunchedEffect(state.countdown.value) {
        if (state.countdownValue() > 0) FluidCanvasRecordingCountdown(state, activity)
    }
    LaunchedEffect(state.toolbarVisible.value, state.lastInteractionTime.value) {
        FluidCanvasHideDelay(state)
    }
}
