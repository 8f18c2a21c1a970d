/*
 * One piece's image path, matrix values and mirror flags, for history.
 */
package tools.puzzle

data class PieceHistorySnapshot(
    val sourcePath: String,
    val matrixValues: FloatArray,
    val mirrorX: Boolean,
    val mirrorY: Boolean
)
