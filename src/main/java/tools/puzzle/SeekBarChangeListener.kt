package tools.puzzle

import android.widget.SeekBar

class SeekBarChangeListener(val activity: PuzzleActivity, val mode: Int):
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Mode 0 sets border width; any other mode sets the outer corner radius.
        when(mode) {
            0 -> {
                // Progress is in dp; density converts to pixels, e.g. 4 at density 2.5 gives 10px.
                activity.puzzleView.borderWidth =
                    progress * activity.resources.displayMetrics.density
                // Only user drags push history, so setting progress in code adds no entry.
                if (fromUser) activity.pushHistory()
            }
            else -> {
                activity.puzzleView.outerCornerRadius =
                    progress * activity.resources.displayMetrics.density
                if (fromUser) activity.pushHistory()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
