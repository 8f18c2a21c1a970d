package puzzle

/**
 * A rectangular cell of a puzzle layout, bounded by four lines: its edges are read from them
 * (left and right from the vertical lines' x, top and bottom from the horizontal lines' y).
 */
class PuzzleCell(
    val lineLeft: PuzzleLine,
    val lineTop: PuzzleLine,
    val lineRight: PuzzleLine,
    val lineBottom: PuzzleLine,
) {
    fun left(): Int = lineLeft.start.x.toInt()

    fun top(): Int = lineTop.start.y.toInt()

    fun right(): Int = lineRight.start.x.toInt()

    fun bottom(): Int = lineBottom.start.y.toInt()

    fun width(): Int = right() - left()

    fun height(): Int = bottom() - top()
}
