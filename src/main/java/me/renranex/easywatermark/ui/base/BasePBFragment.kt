package me.renranex.easywatermark.ui.base

import androidx.fragment.app.Fragment
import com.google.android.material.slider.Slider

/**
 * Base of the watermark editor's fragments with a slider: onSliderValueChange() takes the slider's value changes
 * (ScoreBoardSliderListener's kinds above 8 hand them on); TextStyleFragment extends it.
 */
abstract class BasePBFragment : Fragment() {
    abstract fun onSliderValueChange(slider: Slider, value: Float, fromUser: Boolean)
}
