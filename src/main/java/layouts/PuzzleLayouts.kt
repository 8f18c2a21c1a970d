package layouts

import app.grid.GridPresets
import app.puzzle.PuzzleLayout

/**
 * The collage templates for [count] photos (2 to 9, as the picker allows), best first: the
 * presets of [GridPresets] for that many cells.
 */
@Suppress("UNCHECKED_CAST")
fun getPuzzleLayouts(count: Int): List<PuzzleLayout> = when (count) {
    2 -> GridPresets.twoCellLayouts
    3 -> GridPresets.threeCellLayouts
    4 -> GridPresets.fourCellLayouts
    5 -> GridPresets.fiveCellLayouts
    6 -> GridPresets.sixCellLayouts
    7 -> GridPresets.sevenCellLayouts
    8 -> GridPresets.eightCellLayouts
    else -> GridPresets.nineCellLayouts
} as List<PuzzleLayout>
