/*
 * Turns accelerometer and magnetometer readings into a bubble level with two angle dials and
 * numeric roll and pitch labels. Each event replaces the cached reading for its sensor type. The
 * two readings are then combined into a rotation matrix and orientation angles that move the knob,
 * dials and labels, and entering the level zone triggers one vibration. The colour palette is
 * restored from shared preferences at startup, with the custom entry allowed only for active VIP
 * users, and applyPalette derives matching level and dial colours. Listeners are registered in
 * onResume unless paused, and removed in onPause and onStop.
 */
package tools.level_meter

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.core.graphics.ColorUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityLevelMeterBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.color.MaterialColors
import com.gyf.immersionbar.ImmersionBar
import haptic.HapticEffects
import levelmeter.LevelClickListener
import levelmeter.PaletteItem
import palette.DialPalette
import palette.LevelPalette
import app.userinfo.UserInfoStore
import work.ralroto.common.R.color
import work.ralroto.common.base.activity.BaseToolActivity
import kotlin.math.hypot

class LevelMeterActivity : BaseToolActivity<ActivityLevelMeterBinding>(R.layout.activity_level_meter), SensorEventListener {

    /**
     * Assigned in initView; registerSensors, onPause and onStop dereference it with !!, so they
     * rely on initView having run.
     */
    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null
    var magnetometer: Sensor? = null
    /**
     * While true, onResume skips registering and onSensorChanged drops events.
     */
    var paused = false

    /**
     * The first entry is the fallback and takes its colours from the theme; the last is the custom
     * entry, whose colour is the default for customColor.
     */
    val palettes = listOf(
        PaletteItem("default", R.string.level_meter_color_default, 0, gradient = true),
        PaletteItem("gold", R.string.level_meter_color_gold, -604594),
        PaletteItem("green", R.string.level_meter_color_green, -10499206),
        PaletteItem("cyan", R.string.level_meter_color_cyan, -11287607),
        PaletteItem("blue", R.string.level_meter_color_blue, -10645513),
        PaletteItem("purple", R.string.level_meter_color_purple, -7571210),
        PaletteItem("pink", R.string.level_meter_color_pink, -622696),
        PaletteItem("custom", R.string.toolbox_lib_color_custom_vip, -9794049, useCustom = true)
    )

    /**
     * Latest reading of each sensor, replaced by a copy on every matching event.
     */
    var accelerometerValues = FloatArray(3)
    var magnetometerValues = FloatArray(3)
    /**
     * Output buffers reused on every event by getRotationMatrix and getOrientation.
     */
    val rotationMatrix = FloatArray(9)
    val orientation = FloatArray(3)
    var selectedPaletteId = palettes.first().id
    var customColor = palettes.last().color

    override fun initView() {

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(color.md_theme_background)
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        immersionBar.init()

        setSupportActionBar(binding.toolbar)
        binding.toolbarLayout.title = getString(R.string.level_meter)
        binding.toolbarLayout.subtitle = getString(R.string.level_meter_subtitle)
        binding.horizontalDial.setHorizontal(true)
        binding.verticalDial.setHorizontal(false)

        val preferences = getSharedPreferences("level_meter_prefs", MODE_PRIVATE)
        customColor = preferences.getInt("custom_color", palettes.last().color)
        // A missing stored id, or one not in palettes, falls back to the first palette's id.
        selectedPaletteId = preferences.getString("selected_palette_id", palettes.first().id)
            ?.takeIf { id -> palettes.any { it.id == id } } ?: palettes.first().id
        // A saved custom selection is reset to the default when the VIP state is not active.
        if (selectedPaletteId == "custom" && UserInfoStore.isVipActive().not()) {
            selectedPaletteId = palettes.first().id
        }

        // Runs after the preferences are read, so the restored selection and custom colour are
        // applied.
        applyPalette()
        binding.toolbar.setNavigationOnClickListener(LevelClickListener(this, 0))

        binding.btnPalette.setOnClickListener(LevelClickListener(this, 1))

        binding.btnPause.setOnClickListener(LevelClickListener(this, 2))

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        binding.btnPause.text = getString(
            if (paused) R.string.level_meter_resume_measure else R.string.level_meter_pause_measure
        )
        showAxisValues(0.0, 0.0)
    }

    fun applyPalette() {
        // An unknown selection falls back to the first palette.
        val palette = palettes.firstOrNull { it.id == selectedPaletteId } ?: palettes.first()
        val palette1 = when {
            palette.gradient -> {
                // The gradient palette uses theme colours resolved from levelView: primary for
                // base and accent, tertiary for shadow, and the two container colours for
                // highlight and mid.
                val primary = MaterialColors.getColor(binding.levelView, MaterialR.attr.colorPrimary)
                val tertiary = MaterialColors.getColor(binding.levelView, MaterialR.attr.colorTertiary)
                val highlight = MaterialColors.getColor(binding.levelView, MaterialR.attr.colorPrimaryContainer)
                val mid = MaterialColors.getColor(binding.levelView, MaterialR.attr.colorSecondaryContainer)
                LevelPalette(
                    highlight = highlight,
                    mid = mid,
                    base = primary,
                    shadow = tertiary,
                    accent = primary
                )
            }
            else -> {
                // Shades are linear blends of each channel. With a channel value of 100, highlight
                // is 100×0.38 + 255×0.62 ≈ 196, mid ≈ 150, and shadow is 100×0.86 = 86.
                val base = if (palette.useCustom) customColor else palette.color
                LevelPalette(
                    highlight = ColorUtils.blendARGB(base, Color.WHITE, 0.62f),
                    mid = ColorUtils.blendARGB(base, Color.WHITE, 0.32f),
                    base = base,
                    shadow = ColorUtils.blendARGB(base, Color.BLACK, 0.14f),
                    accent = base
                )
            }
        }
        binding.levelView.setPalette(palette1)
        // Dials reuse the level palette's colours, with base mapped to low.
        val dialPalette = DialPalette(
            high = palette1.highlight,
            mid = palette1.mid,
            low = palette1.base,
            shadow = palette1.shadow,
            accent = palette1.accent
        )
        binding.horizontalDial.setPalette(dialPalette)
        binding.verticalDial.setPalette(dialPalette)
    }

    /**
     * Sensors are looked up again on each call, and both are registered at SENSOR_DELAY_GAME rate.
     */
    fun registerSensors() {
        val manager = sensorManager!!
        accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        manager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun showAxisValues(x: Double, y: Double) {
        binding.tvAxisX.text = getString(R.string.level_meter_axis_x, x)
        binding.tvAxisY.text = getString(R.string.level_meter_axis_y, y)
    }

    override fun onPause() {
        sensorManager!!.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // While paused, listeners stay unregistered after resuming.
        if (paused.not()) registerSensors()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (paused) return
        when (event.sensor.type) {
            // A copy is kept because the values array belongs to the event.
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = event.values.clone()
        }
        // Returns false, and the event is skipped, when the cached readings can't yield a matrix,
        // such as before the first magnetometer reading arrives.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues).not()) return
        SensorManager.getOrientation(rotationMatrix, orientation)
        val azimuth = orientation[0]
        // Roll is orientation[2] with its sign flipped, and pitch is orientation[1]; both are
        // converted from radians to degrees.
        val roll = -orientation[2].toDouble()
        val pitch = orientation[1].toDouble()
        val rollDegrees = Math.toDegrees(roll)
        val pitchDegrees = Math.toDegrees(pitch)
        binding.levelView.apply {
            // 45° maps to 1 and the result is clamped to [-1, 1], so a 30° roll gives 0.667. If
            // the combined vector is longer than 1 it is normalised: with both angles at 45°, the
            // length is 1.414 and each offset becomes 0.707, keeping the knob within the radius.
            val rawX = (rollDegrees / 45.0).toFloat().coerceIn(-1f, 1f)
            val rawY = (pitchDegrees / 45.0).toFloat().coerceIn(-1f, 1f)
            val length = hypot(rawX.toDouble(), rawY.toDouble()).toFloat()
            val offsetX = if (length > 1f) rawX / length else rawX
            val offsetY = if (length > 1f) rawY / length else rawY
            // The knob moves opposite to the offsets, scaled by the view's radius from its center.
            knobPoint.set(
                centerPoint.x - offsetX * radius,
                centerPoint.y - offsetY * radius
            )
            // The level zone requires both roll and pitch to be under 0.8° in magnitude.
            val nowActive = kotlin.math.abs(rollDegrees) < 0.8f && kotlin.math.abs(pitchDegrees) < 0.8f
            // Vibrate once when the device enters the level zone
            if (nowActive && active.not()) {
                val levelVibrator = vibrator
                if (levelVibrator != null && levelVibrator.hasVibrator()) {
                    // API 26 and later play the effect from HapticEffects; older versions vibrate
                    // for 12 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        levelVibrator.vibrate(HapticEffects.createLevelEffect())
                    } else {
                        levelVibrator.vibrate(12L)
                    }
                }
            }
            // Storing the state lets the next event detect only a transition into the zone.
            active = nowActive
            invalidate()
        }
        // Dials receive the raw angles, not the clamped offsets.
        binding.horizontalDial.setAngleDegree(rollDegrees.toFloat())
        binding.verticalDial.setAngleDegree(pitchDegrees.toFloat())
        showAxisValues(rollDegrees, pitchDegrees)
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    /**
     * Listeners are also removed here, in addition to onPause.
     */
    override fun onStop() {
        sensorManager!!.unregisterListener(this)
        super.onStop()
    }
}
