/*
 * Applies a picked layout to the puzzle view: each piece takes the area at its own index, then all
 * pieces are refitted and redrawn.
 */
package tools.puzzle

import app.puzzle.PuzzleLayout

class LayoutSelectionListener(val activity: PuzzleActivity): (Int, PuzzleLayout) -> Unit {
    override fun invoke(position: Int, layout: PuzzleLayout) {
        activity.puzzleView.layout = layout
        activity.puzzleView.pieces.forEachIndexed { index, piece ->
            if (index < layout.areas.size) {
                piece.area = layout.areas[index]
            }
        }
        activity.puzzleView.fitAllPiecesToTemplate()
        activity.puzzleView.invalidate()
    }
}
