/*
 * Receives a picked color. Mode 0 sets it as a solid background, and any other mode sets it as the
 * border color. Both branches then record a history entry on the activity.
 */
package tools.puzzle

import app.puzzle.BackgroundStyle

class PuzzleStyleCallback(
    val activity: PuzzleActivity,
    val mode: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when(mode) {
            0 -> {
                activity.puzzleView.setBackgroundStyle(BackgroundStyle.Solid(value))
                activity.pushHistory()
            }
            else -> {
                activity.puzzleView.setBorderColor(value)
                activity.pushHistory()
            }
        }
    }
}
