package layouts

import app.puzzle.CellRect
import app.puzzle.PuzzleLayout

/**
 * The collage templates for [count] photos (1 to 9), best first: a balanced grid, then rows,
 * columns and, from three photos on, one large cell beside or above the rest.
 */
fun getPuzzleLayouts(count: Int): List<PuzzleLayout> {
    val n = count.coerceIn(1, 9)
    val layouts = mutableListOf(
        PuzzleLayout("grid_$n", n, grid(n)),
        PuzzleLayout("rows_$n", n, (0 until n).map { CellRect(0f, it / n.toFloat(), 1f, (it + 1) / n.toFloat()) }),
        PuzzleLayout("columns_$n", n, (0 until n).map { CellRect(it / n.toFloat(), 0f, (it + 1) / n.toFloat(), 1f) }),
    )
    if (n >= 3) {
        val rest = n - 1
        layouts += PuzzleLayout(
            "left_big_$n", n,
            listOf(CellRect(0f, 0f, 0.5f, 1f)) + (0 until rest).map { CellRect(0.5f, it / rest.toFloat(), 1f, (it + 1) / rest.toFloat()) }
        )
        layouts += PuzzleLayout(
            "top_big_$n", n,
            listOf(CellRect(0f, 0f, 1f, 0.5f)) + (0 until rest).map { CellRect(it / rest.toFloat(), 0.5f, (it + 1) / rest.toFloat(), 1f) }
        )
    }
    return layouts.distinctBy { it.areas }
}

/** Rows of equal cells, as square as the count allows; the last row takes what is left. */
private fun grid(n: Int): List<CellRect> {
    val columns = kotlin.math.ceil(kotlin.math.sqrt(n.toDouble())).toInt()
    val rows = (n + columns - 1) / columns
    val cells = mutableListOf<CellRect>()
    for (row in 0 until rows) {
        val inRow = if (row == rows - 1) n - columns * (rows - 1) else columns
        for (col in 0 until inRow) {
            cells += CellRect(col / inRow.toFloat(), row / rows.toFloat(), (col + 1) / inRow.toFloat(), (row + 1) / rows.toFloat())
        }
    }
    return cells
}
