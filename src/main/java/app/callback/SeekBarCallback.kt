package app.callback

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/** Seek bar changes of the picture screens: start, change and end of a drag. */
interface SeekBarCallback {
    fun onStartTrackingTouch(seekBar: DiscreteSeekBar)
    fun onProgressChanged(seekBar: DiscreteSeekBar)
    fun onStopTrackingTouch(seekBar: DiscreteSeekBar)
}
