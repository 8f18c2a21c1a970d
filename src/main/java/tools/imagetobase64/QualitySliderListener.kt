/*
 * Copies the slider value into the activity's quality, truncated to an Int (85.7 becomes 85), and
 * shows it as a percentage label.
 */
package tools.imagetobase64

import com.google.android.material.slider.Slider

class QualitySliderListener(val activity: ImageToBase64Activity) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        activity.quality = value.toInt()
        activity.binding.tvQualityValue.text = "${activity.quality}%"
    }
}
