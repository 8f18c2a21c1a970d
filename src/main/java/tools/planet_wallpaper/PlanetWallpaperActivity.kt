/*
 * Hosts the planet wallpaper screen: it builds the starting config from saved settings and
 * optional intent extras, drives a PlanetEngine, and renders a Compose UI whose panels are toggled
 * through mutable state flags. Engine callbacks push scene and config changes back onto the UI
 * thread. Every config change goes through applyConfig, which updates the UI state, the engine,
 * persistent storage and a package-scoped broadcast, in that order. Pausing and the set-wallpaper
 * action both flush the engine's current config through that path first, and resuming unpauses the
 * engine and requests a frame.
 */
package tools.planet_wallpaper

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.SurfaceView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import cn.ralroto.toolboxlib.ui.browser.PlanetConfigStore
import locale.LocaleContextUtil
import planetengine.EngineListener
import planetengine.PlanetEngine
import tools.planet_wallpaper.wallpaper.PlanetWallpaperService
import work.tools.module.planetwallpaper.R

class PlanetWallpaperActivity : AppCompatActivity(), EngineListener {
    lateinit var engine: PlanetEngine
    lateinit var bridge: WallpaperBridge

    /**
     * Compose state is read inside setContent, so assigning any of these recomposes the UI; the
     * three booleans choose which panel is open.
     */
    private val config = mutableStateOf(PlanetWallpaperConfig())
    private val scene = mutableStateOf(PlanetScene())
    private val showSettings = mutableStateOf(false)
    private val showPicker = mutableStateOf(false)
    private val showPreview = mutableStateOf(false)

    override fun attachBaseContext(newBase: android.content.Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    /**
     * Engine callbacks are marshalled onto the UI thread before they touch the bridge or Compose
     * state.
     */
    override fun onEngineStarted() {
        runOnUiThread { bridge.invalidate() }
    }

    override fun onSceneUpdated(scene: PlanetScene) {
        runOnUiThread { this.scene.value = scene }
    }

    override fun onConfigUpdated(config: PlanetWallpaperConfig) {
        runOnUiThread { this.config.value = config }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        val savedConfig = PlanetConfigStore.load(this)
        // Extras are matched by exact enum name; a missing or unknown string gives null, and the
        // saved mode or planet is kept instead.
        val intentMode = intent.getStringExtra("planet_wallpaper.mode")
            ?.let { value -> PlanetSceneMode.entries.firstOrNull { it.name == value } }
        val intentPlanet = intent.getStringExtra("planet_wallpaper.planet")
            ?.let { value -> PlanetId.entries.firstOrNull { it.name == value } }
        val launchConfig = savedConfig.withMode(intentMode ?: savedConfig.mode)
        val selectedPlanet = intentPlanet ?: launchConfig.planet
        // The moon is not selectable in solar-system mode; fall back to Earth there.
        val normalizedConfig = if (
            launchConfig.mode == PlanetSceneMode.SOLAR_SYSTEM && selectedPlanet == PlanetId.MOON
        ) {
            null
        } else {
            selectedPlanet
        }
        // Only the moon in solar-system mode is replaced; any other selected planet passes through
        // unchanged.
        config.value = launchConfig.copy(
            planet = normalizedConfig ?: PlanetId.EARTH
        )
        // The activity serves as both context and listener, and the launch config is applied
        // before the bridge and UI are created.
        engine = PlanetEngine(this, this).apply { applyConfig(config.value) }
        bridge = WallpaperBridge(engine)
        setContent {
            PlanetWallpaperContent(
                config = config.value,
                scene = scene.value,
                showSettings = showSettings.value,
                showPicker = showPicker.value,
                showPreview = showPreview.value,
                engine = engine,
                bridge = bridge,
                finishActivity = ::finish,
                applyConfig = ::applyConfig,
                applyConfigFromPicker = ::applyConfig,
                openSettings = { showSettings.value = true },
                openPicker = { showPicker.value = true },
                openPreview = { showPreview.value = true },
                closeSettings = { showSettings.value = false },
                closePicker = { showPicker.value = false },
                closePreview = { showPreview.value = false },
                setWallpaper = ::setWallpaper,
                createSurfaceView = ::createSurfaceView
            )
        }
    }

    private fun setWallpaper() {
        // The engine's live config is saved and broadcast first, so the stored and broadcast
        // config matches the current scene before the system live-wallpaper chooser opens.
        applyConfig(engine.scene.currentConfig())
        try {
            startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(this, PlanetWallpaperService::class.java)
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // Shown when no activity on the device handles the live-wallpaper change intent.
            Toast.makeText(this, R.string.planet_wallpaper_preview_unavailable, Toast.LENGTH_LONG).show()
        }
    }

    private fun createSurfaceView(): SurfaceView =
        SurfaceView(this).apply {
            holder.addCallback(PreviewSurfaceCallback(this@PlanetWallpaperActivity))
            setOnTouchListener { _, event ->
                val value = runCatching { scene.value }.getOrNull() ?: return@setOnTouchListener false
                if (!value.isInteractive) return@setOnTouchListener false
                // tap runs only on up, so one gesture taps once. Returning true also
                // consumes move events, which keeps the rest of the gesture coming here.
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    engine.tap(event.x, event.y)
                }
                true
            }
        }

    override fun onDestroy() {
        // Release is posted to the engine's handler, so it runs after work already queued there
        // rather than on this thread during teardown.
        engine.handler.post { engine.releasePlanetView() }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The current config is persisted before pausing, so settings changed in the scene are
        // stored when the activity goes to the background.
        applyConfig(engine.scene.currentConfig())
        engine.paused = true
    }

    override fun onResume() {
        super.onResume()
        engine.paused = false
        // One frame is requested on the engine's handler after unpausing.
        engine.handler.post { engine.renderFrame() }
    }

    /**
     * This is the single path for config changes: UI state, engine, PlanetConfigStore, then a
     * broadcast limited by setPackage to this app, carrying the encoded config.
     */
    private fun applyConfig(value: PlanetWallpaperConfig) {
        config.value = value
        engine.applyConfig(value)
        PlanetConfigStore.save(this, value)
        sendBroadcast(
            Intent("app.qito.planetwallpaper.CONFIG_CHANGED")
                .setPackage(packageName)
                .putExtra("planet_config", PlanetConfigStore.encode(value))
        )
    }
}
