package app.puzzle

import android.graphics.Color

import tools.puzzle.model.PatternType

/**
 * Background filled with a pattern of the given [type].
 */
data class PatternStyle(
    val type: PatternType,
    val color: Int = 0xFFCCCCCC.toInt(),
    val bgColor: Int = Color.WHITE
) : BackgroundStyle() {
    /**
     * Printed under the name Pattern, not PatternStyle, with colors as raw ints.
     */
    override fun toString(): String = "Pattern(type=$type, color=$color, bgColor=$bgColor)"
}
