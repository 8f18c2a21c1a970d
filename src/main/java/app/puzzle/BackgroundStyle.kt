package app.puzzle

import tools.puzzle.model.PatternType

/**
 * What fills the collage behind and between its pieces: one colour, or a two-colour pattern.
 */
sealed class BackgroundStyle {
    data class Solid(val color: Int) : BackgroundStyle()

    data class Pattern(val colorA: Int, val colorB: Int, val patternType: PatternType) : BackgroundStyle()
}
