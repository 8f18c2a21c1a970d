package tools.colorconverter

import android.graphics.Color
import com.google.android.material.slider.Slider
import util.ApplicationAccessor

class SliderChangeListener(private val activity: ColorConverterActivity) : com.google.android.material.slider.Slider.OnChangeListener {
    override fun onValueChange(slider: com.google.android.material.slider.Slider, value: Float, fromUser: Boolean) {
        // Skips calls that come from code, such as setColor moving the sliders for a HEX or RECENT
        // change.
        if (fromUser) {
            // Reads all four sliders, not just the one that moved, so the other channels are kept.
            val r = ApplicationAccessor.floatToInt(activity.binding.q.value)
            val g = ApplicationAccessor.floatToInt(activity.binding.p.value)
            val b = ApplicationAccessor.floatToInt(activity.binding.o.value)
            val a = ApplicationAccessor.floatToInt(activity.binding.n.value)
            activity.setColor(Color.argb(a, r, g, b), ColorConverterActivity.Source.SLIDER)
        }
    }
}
