/*
 * Hosts the fluid canvas screen: it builds the engine, the recorder and a shared CanvasState,
 * restores presets and settings from a private SharedPreferences file, then hands the UI to
 * ActivityContent. Most public methods update the observable state first and then push the same
 * change to the engine, either directly or as a runnable posted on engine.handler. LicenseChecker
 * results gate presets, recording, background opacity and advanced parameters, and
 * validateSettings pulls a free user's settings back to the free defaults. Render scale follows
 * thermal status and power-save mode, and the last preset, quality, fps and haptics are written
 * back in onDestroy only when the activity is finishing.
 */
package tools.fluid_canvas

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import bl.OpacityUpdate
import locale.LocaleContextUtil
import java.io.File
import jn.LicenseChecker
import kotlin.random.Random
import lj.ActivityContent
import lj.BackgroundImageLoader
import canvas.FluidCanvasState as CanvasState
import lj.LaunchResultHandler
import lj.ThermalListener
import lj.allowedFor
import mj.CsvImportResult
import mj.EngineCommand
import mj.EyeStatusCallback
import mj.FluidPresetStore
import mj.PresetEntry
import mj.PresetParams
import org.json.JSONObject
import app.util.AppHelpers
import tools.fluid_canvas.record.RecordStopReason
import tools.fluid_canvas.record.RecordingConfig
import tools.fluid_canvas.record.ScreenRecorder
import vm.PdfPageWriter
import work.ralroto.common.utils.AppPathResolver
import work.tools.module.fluidcanvas.R
import zm.RecordingCallback

/**
 * Also acts as the EyeStatusCallback handed to the engine constructor in onCreate.
 */
class FluidCanvasActivity : AppCompatActivity(), EyeStatusCallback {

    /**
     * Assigned in onCreate before the recorder, because ScreenRecorder is built from it; anything
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var engine: CsvImportResult
    var surfaceView: SurfaceView? = null

    /**
     * Only assigned in onCreate, which always runs before onPause, so onPause can call isRecording
     * without a check.
     */
    lateinit var recorder: ScreenRecorder
    var thermalListener: ThermalListener? = null

    /**
     * Single state holder shared with the composable content, which receives this activity and
     * reads the state through it.
     */
    val state = CanvasState()

    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LaunchResultHandler(this, 0))
    }

    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        LaunchResultHandler(this, 1)
    )

    /**
     * Looked up again on every access from the application context, so reads always see the latest
     * applied edits.
     */
    private val prefs: SharedPreferences
        get() = applicationContext.getSharedPreferences("fluid_canvas", Context.MODE_PRIVATE)

    /**
     * Each call applies asynchronously on its own, so a run of prefs { } blocks becomes several
     * separate writes rather than one batch.
     */
    private inline fun prefs(edit: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(edit).apply()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back closes overlays in order, drawer first and then settings, and each press closes
        // only one of them.
        if (state.drawerOpen.value) {
            state.drawerOpen.value = false
            return
        }
        if (state.settingsOpen.value) {
            state.settingsOpen.value = false
            return
        }
        // Leaves directly only when no export is pending and the state allows a free exit; in
        // every other case it asks through the exit dialog.
        if (state.pendingExport.value == null && state.canExitFreely()) {
            super.onBackPressed()
            return
        }
        state.showExitDialog.value = true
    }

    // --- 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge layout with transparent, dark-styled system bars, and the screen kept on
        // while the canvas is visible.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        engine = CsvImportResult(this, this)
        // Thermal status callbacks exist only from API 29, so older devices get no listener here
        // and get their scale from power-save mode in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
            if (pm != null) {
                thermalListener = ThermalListener(this, pm).also {
                    pm.addThermalStatusListener(ContextCompat.getMainExecutor(this), it)
                }
                // Sets the first scale straight away instead of waiting for a thermal callback;
                // for example status 2 with power save off gives 0.75.
                engine.renderScale = thermalScale(pm.currentThermalStatus, pm.isPowerSaveMode).coerceIn(0.25f, 1f)
            }
        }
        recorder = ScreenRecorder(this, engine)

        val premiumState = LicenseChecker.isLicensed()
        state.premiumState.value = premiumState

        // The backup supplies presets, imported presets and the parameter map that the lookups
        // below depend on.
        val backup = FluidPresetStore.readBackup(this)
        state.presets = backup.presets
        state.extraPresets = backup.imported
        state.paramMap = backup.params
        state.galleryItems.value = PdfPageWriter.listSavedFiles(this)
        state.hapticsEnabled.value = prefs.getBoolean("haptics", true)
        state.containerBounce.value = prefs.getBoolean("container_bounce", false)
        // The flag counts only when the background file also exists, so a deleted image turns the
        // background off.
        state.backgroundEnabled.value = prefs.getBoolean("bg_image_enabled", false) &&
            File(applicationContext.filesDir, "fluid_canvas_bg.jpg").exists()
        state.backgroundOpacity.value = prefs.getFloat("bg_image_opacity", 0.7f)
        state.quality.value = prefs.getString("quality", "balanced") ?: "balanced"
        state.qualityAuto.value = prefs.getBoolean("quality_auto", true)
        state.fps.value = prefs.getInt("fps", 60)

        state.presetName.value = prefs.getString("last_preset", "chroma") ?: "chroma"
        val stored = prefs.getString("param_overrides", null)
            ?.let { runCatching { FluidPresetStore.parsePreset(JSONObject(it)) }.getOrNull() }
            ?.let { it.name to it.params }
        // Stored overrides are reused only if they were saved for the same preset; otherwise
        // params come from the named preset, and finally from the first stored preset, which
        // throws if that list is empty.
        state.currentParams.value = if (stored != null && stored.first == state.presetKey()) {
            stored.second
        } else {
            val byName = (state.builtInPresets() + state.presets).firstOrNull { it.name == state.presetKey() }
            byName?.params ?: state.presets.first().params
        }
        state.qualityLabel.value = state.resolvedQuality()
        // Passes false so that no extra engine command is posted during startup.
        validateSettings(false)

        // Handed over through the engine handler rather than set directly, like the opacity update
        // below.
        engine.handler.post { engine.containerBounce = state.containerBounce.value }
        engine.handler.post(OpacityUpdate(engine, state.backgroundOpacity.value, 1))
        if (state.backgroundEnabled.value) {
            // Loads the image on a new thread, and only when the background flag survived the file
            // check above.
            Thread(BackgroundImageLoader(this, 0)).start()
        }

        // Randomizing happens before setContent, so the first frame already shows the chosen
        // preset.
        if (intent.getBooleanExtra("fluid_canvas.randomize_on_start", false)) {
            randomizePreset()
        }
        setContent { ActivityContent(this) }
        AppHelpers.logEvent(null, "fluid_canvas_open")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener object that was registered, and clears it so it is not
        // removed twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            thermalListener?.let {
                runCatching {
                    val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
                    pm?.removeThermalStatusListener(it)
                }
            }
            thermalListener = null
        }
        // Skipped on configuration changes, so only a real exit persists the session and posts the
        // final engine command.
        if (isFinishing) {
            prefs { putString("last_preset", state.presetKey()) }
            // 记住本次会话的参数调整（跨重开恢复）；重选预设会清除
            state.overrideParams()?.let { p ->
                val stored = FluidPresetStore.serializePreset(
                    PresetEntry(state.presetKey(), p, "balanced", 60, null), "", 0L)
                prefs { putString("param_overrides", stored.toString()) }
            }
            prefs { putString("quality", state.resolvedQuality()) }
            prefs { putBoolean("quality_auto", state.qualityAuto.value) }
            prefs { putInt("fps", state.fps.value) }
            prefs { putBoolean("haptics", state.hapticsEnabled.value) }
            engine.handler.post(EngineCommand(engine, 3))
        }
    }

    override fun onPause() {
        super.onPause()
        // Remembers the engine's own paused flag before forcing it on, so onResume can restore it;
        // swapping these two lines would always save true.
        state.wasEnginePaused = engine.paused
        engine.paused = true
        // A recording cannot continue while paused, so it is stopped as interrupted and the status
        // is shown to the user.
        if (recorder.isRecording()) {
            recorder.stop(RecordStopReason.INTERRUPTED)
            state.recordingStatus.value = "interrupted"
        }
    }

    // 返回本 Activity 时重校订阅（购买/撤销可在别处立即生效）
    override fun onResume() {
        super.onResume()
        val premiumNow = LicenseChecker.isLicensed()
        // validateSettings runs only when the license state changed, and it returns at once if the
        // user is now premium.
        if (state.hasPremium() != premiumNow) {
            state.premiumState.value = premiumNow
            validateSettings(true)
        }
        val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
        if (pm != null) {
            // Same rule as onCreate on API 29 and above; below that only power save counts, giving
            // 0.75 or 1.
            engine.renderScale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                thermalScale(pm.currentThermalStatus, pm.isPowerSaveMode).coerceIn(0.25f, 1f)
            } else {
                (if (pm.isPowerSaveMode) 0.75f else 1f).coerceIn(0.25f, 1f)
            }
        }
        engine.restorePaused(state.wasEnginePaused)
    }

    /**
     * Canvas size is floored at 720x1280 before scaling, so computeScaledSize never gets a zero
     * edge; free users always get the screen size whatever is stored.
     */
    fun resolveImageSize(): Pair<Int, Int> {
        val w = if (state.canvasWidth >= 720) state.canvasWidth else 720
        val h = if (state.canvasHeight >= 1280) state.canvasHeight else 1280
        val size = if (state.hasPremium()) prefs.getString("image_size", "screen") ?: "screen" else "screen"
        return when (size) {
            "1080p" -> computeScaledSize(w, h, 1080)
            "max" -> computeScaledSize(w, h, 2160)
            else -> Pair(w, h)
        }
    }

    // --- 引擎参数改动
    fun applyParams(p: PresetParams) {
        state.currentParams.value = p
        engine.applyParams(p)
    }

    fun selectPreset(entry: PresetEntry, keepFluidOnPresetSwitch: Boolean) {
        val p = entry.params
        // Checks the gate before any state change, so a locked preset leaves everything as it was.
        if (!entry.allowedFor(state.hasPremium())) {
            showVipGate("preset")
            return
        }
        val oldParams = state.overrideParams()
        // A change in visual mode, emitter pattern, render pipeline or particle count forces
        // command 7 and the reset notice even when the caller asked to keep the fluid.
        val restartRequired = oldParams != null &&
            (oldParams.visualMode != p.visualMode ||
                oldParams.emitterPattern != p.emitterPattern ||
                oldParams.renderPipeline != p.renderPipeline ||
                oldParams.particleCount != p.particleCount)
        state.presetName.value = entry.name
        state.currentParams.value = p
        engine.applyParams(p)
        if (!keepFluidOnPresetSwitch || restartRequired) {
            engine.handler.post(EngineCommand(engine, 7))
            state.resetNoticeVisible.value = true
        }
        // Stored overrides belonged to the previous selection and must not be restored for the new
        // one.
        prefs { remove("param_overrides") }
        AppHelpers.logEvent(null, "fluid_canvas_select_preset")
    }

    // 设置合法性判定；免费用户且当前设置越权时回落免费默认
    fun validateSettings(applyToEngine: Boolean) {
        // Premium users keep whatever they chose; the rest of this method only applies to free
        // users.
        if (state.hasPremium()) return
        val current = (state.builtInPresets() + state.presets).firstOrNull { it.name == state.presetKey() }
        // A missing or locked current preset falls back to "chroma", or to the first stored
        // preset; with no stored presets nothing changes.
        if (current == null || !current.allowedFor(false)) {
            val chroma = state.presets.firstOrNull { it.name == "chroma" } ?: state.presets.firstOrNull()
            if (chroma != null) {
                state.presetName.value = chroma.name
                state.currentParams.value = chroma.params
                engine.applyParams(chroma.params)
                prefs { putString("last_preset", chroma.name) }
                prefs { remove("param_overrides") }
                if (applyToEngine) engine.handler.post(EngineCommand(engine, 7))
            }
        }
        // Free users keep only auto quality at a level other than "high"; anything else is reset
        // to auto plus "balanced".
        if (!state.qualityAuto.value || state.resolvedQuality() == "high") {
            state.qualityAuto.value = true
            state.quality.value = "balanced"
            engine.setQuality("balanced", true)
            prefs { putString("quality", "balanced") }
            prefs { putBoolean("quality_auto", true) }
        }
        // Free users are capped at 60 fps, for example a stored 90 becomes 60 for both the state
        // and the engine frame cap.
        if (state.fps.value > 60) {
            state.fps.value = 60
            engine.frameCap = state.fps.value.coerceIn(15, 120)
            prefs { putInt("fps", 60) }
        }
        prefs { putString("image_size", "screen") }
    }

    fun moveToPublicFolder(file: File): File? {
        try {
            // From API 30 this needs all-files access, and before that the legacy write
            // permission; without either it returns null and leaves the file where it was.
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
            }
            if (!granted) return null
            val dir = File(AppPathResolver.resolvePath("/Nimbra/\u6d41\u4f53\u753b\u5e03/"))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val target = File(dir, file.name)
            // renameTo only succeeds within one file system; copyTo does not overwrite, so an
            // existing target throws and the catch returns null.
            if (file.renameTo(target)) return target
            // 跨分区无法重命名时改为复制后删除
            file.copyTo(target)
            file.delete()
            return target
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun showVipGate(source: String) {
        AppHelpers.logEvent(null, "fluid_canvas_vip_gate_$source")
        // An implicit action limited to this package, started only if some activity resolves it;
        // otherwise only the event is logged.
        val intent = Intent("$packageName.tools.vip_center").setPackage(packageName)
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    fun performHaptic(feedback: Int) {
        if (state.hapticsEnabled.value) {
            // Does nothing while haptics are off or before a surface view has been set.
            surfaceView?.performHapticFeedback(feedback)
        }
    }

    fun applyAdvancedParameter(p: PresetParams) {
        if (!checkFeatureAccess("advanced_parameter")) return
        applyParams(p)
    }

    // --- 控件行为
    fun randomizePreset() {
        // If the current preset is the only allowed one, candidates is empty and it is chosen
        // again through pool.first().
        val pool = (state.builtInPresets() + state.presets).filter { it.allowedFor(state.hasPremium()) }
        if (pool.isEmpty()) return
        val candidates = pool.filterNot { it.name == state.presetKey() }
        val chosen = candidates.randomOrNull(Random) ?: pool.first()
        // An absent key means keep the fluid, exactly as a stored true does.
        val keep = if (prefs.contains("keep_fluid_on_preset_switch")) {
            prefs.getBoolean("keep_fluid_on_preset_switch", true)
        } else true
        selectPreset(chosen, keep)
    }

    fun checkFeatureAccess(feature: String): Boolean {
        if (state.hasPremium()) return true
        showVipGate(feature)
        return false
    }

    // --- 录屏
    fun startRecording() {
        if (!checkFeatureAccess("record")) return
        // A second start while recording is ignored rather than restarting.
        if (recorder.isRecording()) return
        val resolution = prefs.getString("rec_resolution", "1080p") ?: "1080p"
        val fps = prefs.getInt("rec_fps", 30)
        val maxSeconds = prefs.getInt("rec_duration", 30)
        val maxEdge = if (resolution == "720p") 720 else 1080
        val baseW = if (state.canvasWidth >= 720) state.canvasWidth else 720
        val baseH = if (state.canvasHeight >= 1280) state.canvasHeight else 1280
        // For example a 1080x2400 canvas at "720p" scales by 720/1080 to 720x1600.
        val (w, h) = computeScaledSize(baseW, baseH, maxEdge)
        val config = RecordingConfig(w, h, fps, maxSeconds)
        // UI state changes only if the recorder reports a successful start; otherwise a toast is
        // shown and the state is left alone.
        if (recorder.start(config, RecordingCallback(this@FluidCanvasActivity))) {
            state.isRecording.value = true
            state.recordingElapsed.value = 0
            state.recordingStatus.value = null
            state.showRecordHud.value = false
            performHaptic(16)
            AppHelpers.logEvent(null, "fluid_canvas_record_start")
        } else {
            Toast.makeText(this, getString(R.string.fluid_canvas_rec_failed), Toast.LENGTH_LONG).show()
        }
    }

    fun setBackgroundOpacity(value: Float) {
        if (!checkFeatureAccess("background")) return
        state.backgroundOpacity.value = value
        engine.handler.post(OpacityUpdate(engine, value, 1))
        prefs { putFloat("bg_image_opacity", value) }
    }

    companion object {
        // 按短边缩放，宽高取偶数
        @JvmStatic
        fun computeScaledSize(width: Int, height: Int, shortEdge: Int): Pair<Int, Int> {
            val scale = shortEdge.toFloat() / minOf(width, height)
            return Pair((width * scale).toInt() and 1.inv(), (height * scale).toInt() and 1.inv())
        }

        // 根据温控状态与省电模式给出渲染缩放
        @JvmStatic
        fun thermalScale(thermalStatus: Int, powerSave: Boolean): Float {
            if (thermalStatus >= 3) return 0.5f
            if (thermalStatus >= 2 || powerSave) return 0.75f
            return 1f
        }
    }
}
