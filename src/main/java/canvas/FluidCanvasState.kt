package canvas

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import mj.PresetEntry
import mj.PresetParams
import tools.fluid_canvas.engine.FluidEmitterPattern
import tools.fluid_canvas.engine.FluidRenderPipeline
import tools.fluid_canvas.engine.FluidVisualMode

/** What the fluid canvas screen shows and the settings it runs with. */
class FluidCanvasState {
    val premiumState = mutableStateOf(false)
    val drawerOpen = mutableStateOf(false)
    val settingsOpen = mutableStateOf(false)
    val showExitDialog = mutableStateOf(false)
    val pendingExport = mutableStateOf<File?>(null)
    val galleryItems = mutableStateOf<List<File>>(emptyList())
    val hapticsEnabled = mutableStateOf(true)
    val containerBounce = mutableStateOf(false)
    val backgroundEnabled = mutableStateOf(false)
    val backgroundOpacity = mutableStateOf(0.7f)
    val quality = mutableStateOf("balanced")
    val qualityAuto = mutableStateOf(true)
    val qualityLabel = mutableStateOf("balanced")
    val fps = mutableStateOf(60)
    val presetName = mutableStateOf("chroma")
    val currentParams = mutableStateOf<PresetParams?>(null)
    val resetNoticeVisible = mutableStateOf(false)
    val isRecording = mutableStateOf(false)
    val recordingElapsed = mutableStateOf(0)
    val recordingStatus = mutableStateOf<String?>(null)
    val showRecordHud = mutableStateOf(false)
    val countdown = mutableStateOf(0)
    val toolbarVisible = mutableStateOf(true)
    val lastInteractionTime = mutableStateOf(System.currentTimeMillis())
    val touching = mutableStateOf(false)
    val isPanelOpen = derivedStateOf { drawerOpen.value || settingsOpen.value }
    val isDialogOpen = derivedStateOf { showExitDialog.value }

    var presets: List<PresetEntry> = emptyList()
    var extraPresets: List<PresetEntry> = emptyList()
    var paramMap: Map<String, PresetParams> = emptyMap()
    var wasEnginePaused = false
    var canvasWidth = 0
    var canvasHeight = 0

    fun hasPremium(): Boolean = premiumState.value

    fun presetKey(): String = presetName.value

    fun builtInPresets(): List<PresetEntry> = BUILT_IN

    /** The current params when they differ from the selected preset's own, else null. */
    fun overrideParams(): PresetParams? {
        val own = (builtInPresets() + presets).firstOrNull { it.name == presetKey() }?.params
        return currentParams.value?.takeIf { it != own }
    }

    /** The quality in use: automatic quality runs "balanced". */
    fun resolvedQuality(): String = if (qualityAuto.value) "balanced" else quality.value

    /** Back asks first while a recording runs; otherwise it goes straight out. */
    fun canExitFreely(): Boolean = !isRecording.value

    fun countdownValue(): Int = countdown.value

    /** The toolbar hides itself only while it shows and no recording counts down. */
    fun shouldAutoHide(): Boolean = toolbarVisible.value && countdown.value == 0

    fun isInteracting(): Boolean = touching.value

    companion object {
        val BUILT_IN = listOf(
            PresetEntry("chroma", PresetParams(FluidVisualMode.LIQUID, FluidEmitterPattern.WANDER, FluidRenderPipeline.FLUID, 0), "balanced", 60, null),
            PresetEntry("ink", PresetParams(FluidVisualMode.INK, FluidEmitterPattern.FOUNTAIN, FluidRenderPipeline.FLUID, 0), "balanced", 60, null),
            PresetEntry("neon", PresetParams(FluidVisualMode.NEON, FluidEmitterPattern.ORBIT, FluidRenderPipeline.HYBRID, 4000), "high", 60, null),
            PresetEntry("stardust", PresetParams(FluidVisualMode.STARDUST, FluidEmitterPattern.BURST, FluidRenderPipeline.SHAPE_PARTICLES, 8000), "high", 60, null),
        )
    }
}
