/*
 * Shows a live compass heading. It picks a sensor source once at setup and listens to it only
 * while the activity is resumed. Each reading becomes a heading in degrees. A rotation-vector
 * sensor is preferred; otherwise accelerometer and magnetic readings are cached in shared arrays
 * and combined into one rotation matrix. Both paths write the heading to the compass view and to a
 * label made of a direction name plus whole degrees, which needs the names that initView fills.
 */
package tools.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import cn.ralroto.toolboxlib.R
import com.fenvetec.csw.databinding.ActivityCompassBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import work.ralroto.common.base.activity.BaseToolActivity

class CompassActivity : BaseToolActivity<ActivityCompassBinding>(R.layout.activity_compass) {

    private var sensorManager: SensorManager? = null
    private var rotationVectorSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var magneticFieldSensor: Sensor? = null
    private var vibrator: Vibrator? = null

    private var azimuth = 0F

    override fun initView() {
        // Order matters: entries sit at 45° steps clockwise from north, so round(azimuth / 45) % 8
        // picks the nearest name. For 350°, 350/45 + 0.5 = 8.28 truncates to 8 and wraps to 0
        // (north); for 100°, 2.72 gives 2 (east).
        directionNames = arrayOf(
            getString(R.string.north),
            getString(R.string.northeast),
            getString(R.string.east),
            getString(R.string.southeast),
            getString(R.string.south),
            getString(R.string.southwest),
            getString(R.string.west),
            getString(R.string.northwest)
        )
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        // The whole uiMode value is compared with 33, so dark status-bar text and navigation icons
        // are requested for every other mode value.
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2F)
        immersionBar.init()

        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbarLayout.apply {
            title = getString(R.string.compass)
            subtitle = getString(R.string.compass_subtitle)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            rotationVectorSensor =
                sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        } else if (sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
            && sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
        ) {
            accelerometerSensor =
                sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magneticFieldSensor =
                sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.kind_prompt))
                .setMessage(R.string.compass_no_gyroscope)
                .setPositiveButton(work.ralroto.common.R.string.am7_txt_confirm, null)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vibrator = null
    }

    override fun onPause() {
        super.onPause()
        // Unregistering the shared listener removes it from every sensor it was registered with,
        // so no updates arrive while paused.
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Registers the one listener for whichever sensor fields initView set; null fields, or a
        // null sensorManager, are skipped.
        sensorManager?.apply {
            rotationVectorSensor?.also {
                registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_GAME)
            }
            accelerometerSensor?.also {
                registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_GAME)
            }
            magneticFieldSensor?.also {
                registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    private val sensorListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                    SensorManager.getOrientation(rotationMatrix, orientationAngles)
                    val angle = Math.toDegrees(orientationAngles[ORIGIN_INDEX].toDouble()).toFloat()
                    runOnUiThread {
                        // Adding 360 before the remainder maps the -180..180 result of
                        // getOrientation into 0..360, e.g. -90 becomes 270 while 90 stays 90.
                        azimuth = (angle + 360) % 360
                        binding.compassView.directionAngle = azimuth
                        binding.textView.text =
                            directionNames[(azimuth/45+0.5).toInt()%8]
                        binding.textView.append(" ${azimuth.toInt()}°")
                    }
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    // Each sensor keeps its latest reading in its own array, and a new matrix is
                    // attempted whenever either changes, using the other's most recent value.
                    event.values.copyInto(accelerometerValues, 0, 0, event.values.size)
                    // getRotationMatrix returns false for degenerate input, such as the zeroed
                    // magnetic array before the first magnetic event, so nothing is shown until
                    // both sensors have reported.
                    if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) updateOrientation()
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    event.values.copyInto(magneticValues, 0, 0, event.values.size)
                    if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) updateOrientation()
                }
            }
        }
    }

    /**
     * Buffers reused on every event; rotationMatrix and orientationAngles are shared by both
     * sensor paths. The listener above reads them only when events arrive, after they are
     * initialized.
     */
    private val accelerometerValues = FloatArray(3)
    private val magneticValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    /**
     * Filled in initView; reading it earlier throws, so it must be set before any sensor event
     * reaches the listener.
     */
    lateinit var directionNames: Array<String>

    private var lastDirectionIndex = -1

    private fun updateOrientation() {
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        // This path keeps the heading in a local variable, so the azimuth field is only written by
        // the rotation-vector path.
        var azimuth = Math.toDegrees(orientationAngles[ORIGIN_INDEX].toDouble()).toFloat()

        azimuth = (azimuth + 360) % 360

        runOnUiThread {
            binding.compassView.directionAngle = azimuth
            binding.textView.text = directionNames[(azimuth/45+0.5).toInt()%8]
            binding.textView.append(" ${azimuth.toInt()}°")
        }
    }

    companion object {

        /**
         * 若x轴和y轴，与其方向一致，则经过getOrientation方法后，返回的结果，是0
         */
        private const val ORIGIN_INDEX = 0

    }
}
