package lj

import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi
import tools.fluid_canvas.FluidCanvasActivity

/** Lowers the engine's render scale as the device heats up (see FluidCanvasActivity.thermalScale). */
@RequiresApi(Build.VERSION_CODES.Q)
class ThermalListener(private val activity: FluidCanvasActivity, private val pm: PowerManager) : PowerManager.OnThermalStatusChangedListener {
    override fun onThermalStatusChanged(status: Int) {
        activity.engine.renderScale = FluidCanvasActivity.thermalScale(status, pm.isPowerSaveMode).coerceIn(0.25f, 1f)
    }
}
