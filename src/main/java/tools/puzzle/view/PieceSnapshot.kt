/*
 * Carries the saved source path, transform matrix values and mirror flags for one puzzle piece.
 */
package tools.puzzle.view

data class PieceSnapshot(val sourcePath: String, val matrixValues: FloatArray, val mirrorX: Boolean, val mirrorY: Boolean)
