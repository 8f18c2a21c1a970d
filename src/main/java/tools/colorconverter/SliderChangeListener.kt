/*
 * Turns user slider moves into a color. It reads all four sliders, rounds each value (127.6
 * becomes 128) and passes the ARGB color to setColor with SLIDER, so the sliders aren't written
 * back. Changes with fromUser false are ignored, so setColor's own slider updates don't re-enter.
 */
package tools.colorconverter

import android.graphics.Color
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt

class SliderChangeListener(private val activity: ColorConverterActivity) : com.google.android.material.slider.Slider.OnChangeListener {
    override fun onValueChange(slider: com.google.android.material.slider.Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            val r = activity.binding.sliderRed.value.roundToInt()
            val g = activity.binding.sliderGreen.value.roundToInt()
            val b = activity.binding.sliderBlue.value.roundToInt()
            val a = activity.binding.sliderAlpha.value.roundToInt()
            activity.setColor(Color.argb(a, r, g, b), ColorConverterActivity.Source.SLIDER)
        }
    }
}
