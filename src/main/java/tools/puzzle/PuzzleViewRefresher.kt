/*
 * A Runnable that asks the puzzle view for a new layout pass and a redraw.
 */
package tools.puzzle

class PuzzleViewRefresher(val activity: PuzzleActivity): Runnable {

    override fun run() {
        activity.puzzleView.requestLayout()
        activity.puzzleView.invalidate()
    }
}
