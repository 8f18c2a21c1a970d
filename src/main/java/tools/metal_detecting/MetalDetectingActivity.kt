package tools.metal_detecting

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.dispatch.ClickDispatcher
import app.toast.ToastHelper
import android.widget.Toast
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityMetalDetectingBinding
import work.ralroto.common.base.activity.BaseToolActivity
import java.util.Locale
import kotlin.math.sqrt

// Metal detector screen: the toolbar's back button is dispatched with kind 17. The magnetic field
// sensor gives the x, y and z components (xz/yz/zz) in µT; their magnitude is the strength (qd,
// the progress ring) and metal counts as detected above METAL_THRESHOLD, past the Earth's own
// field (about 25 to 65 µT). A device without the sensor gets the "not supported" toast.
class MetalDetectingActivity :
    BaseToolActivity<ActivityMetalDetectingBinding>(R.layout.activity_metal_detecting) {

    private var sensorManager: SensorManager? = null
    private var magneticSensor: Sensor? = null

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 17))
        binding.totalMetalProgress.max = 200
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (magneticSensor == null) {
            ToastHelper.errorText(this, Toast.LENGTH_SHORT, getString(R.string.toolbox_lib_device_not_supported)).show()
        }
    }

    override fun onResume() {
        super.onResume()
        magneticSensor?.let { sensorManager?.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
    }

    private val sensorListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            val total = sqrt((x * x + y * y + z * z).toDouble())
            binding.xzTextView.text = String.format(Locale.US, "%.1f µT", x)
            binding.yzTextView.text = String.format(Locale.US, "%.1f µT", y)
            binding.zzTextView.text = String.format(Locale.US, "%.1f µT", z)
            binding.qdTextView.text = getString(R.string.metal_detecting_magnetic_strength) +
                String.format(Locale.US, " %.1f µT", total)
            binding.totalMetalProgress.progress = total.toInt()
            binding.metalDetectTextView.setText(
                if (total > METAL_THRESHOLD) R.string.metal_detecting_detected else R.string.metal_detecting_undetected
            )
        }
    }

    companion object {
        const val METAL_THRESHOLD = 80.0
    }
}
