/*
 * Turns seek bar progress into density-scaled pixels. Mode 0 sets the border width, and any other
 * mode sets the outer corner radius.
 */
package tools.puzzle

import android.widget.SeekBar

class SeekBarChangeListener(val activity: PuzzleActivity, val mode: Int):
    SeekBar.OnSeekBarChangeListener {
    private var tracking = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when(mode) {
            0 -> {
                // Progress counts in dp, so 4 at density 2.5 gives 10 px.
                activity.puzzleView.borderWidth =
                    progress * activity.resources.displayMetrics.density
                // While a drag is in progress, only the value changes. History is pushed when the
                // drag stops, so one drag adds one entry.
                if (fromUser && !tracking) activity.pushHistory()
            }
            else -> {
                activity.puzzleView.outerCornerRadius =
                    progress * activity.resources.displayMetrics.density
                if (fromUser && !tracking) activity.pushHistory()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        tracking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        tracking = false
        activity.pushHistory()
    }
}
