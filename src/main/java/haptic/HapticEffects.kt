package haptic

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** Vibration effects of the sensor tools. */
object HapticEffects {
    /** The tick played when the level is reached: a 12 ms pulse at full strength. */
    @JvmStatic
    @RequiresApi(26)
    fun createLevelEffect(): VibrationEffect = VibrationEffect.createOneShot(12L, 255)
}
