package calibrationui

import android.widget.NumberPicker
import tools.ruller.activity.CalibrationActivity

/**
 * The reference picker of the calibration screen (0 = 30 mm, 1 = credit card, 2 = one inch): the
 * choice becomes the surface's calibration mode and the measure frame is reset to that length by
 * the current calibration.
 */
class CalibrationValueChangeListener(val activity: CalibrationActivity) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val surface = activity.surfaceView ?: return
        surface.calibrationMode = newVal
        surface.measureFrame.resize(surface.getSize1mm() * surface.referenceMm(), surface.measureFrame.height)
    }
}
