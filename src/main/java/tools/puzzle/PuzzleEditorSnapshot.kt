/*
 * Whole editor state for restoring: photo paths, layout id, aspect ratio, border, corner radius,
 * background and one snapshot per piece.
 */
package tools.puzzle

import app.puzzle.BackgroundStyle
import tools.puzzle.model.PuzzleAspectRatio

data class PuzzleEditorSnapshot(
    val photoPaths: List<String>,
    val layoutId: String,
    val aspectRatio: PuzzleAspectRatio,
    val borderWidth: Float,
    val borderColor: Int,
    val outerCornerRadius: Float,
    val backgroundStyle: BackgroundStyle,
    val pieces: ArrayList<PieceHistorySnapshot>
)
