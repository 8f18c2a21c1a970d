package app.puzzle

/**
 * A puzzle layout made of [pieceCount] [CellRect] areas.
 */
data class PuzzleLayout(
    /**
     * The layout id
     */
    val id: String,
    /**
     * amount of [CellRect] in this [PuzzleLayout]
     */
    val pieceCount: Int,
    /**
     * The areas of this layout
     */
    val areas: List<CellRect>
)
