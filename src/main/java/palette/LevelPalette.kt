package palette

/**
 * The level screen's five colours under the names it gives them; the bubble level reads them as
 * its own palette (highlight when level, mid to base for the disc, shadow to accent for the knob),
 * the same order its constructor takes the theme colours in.
 */
class LevelPalette(
    val highlight: Int,
    val mid: Int,
    val base: Int,
    val shadow: Int,
    val accent: Int,
) : levelmeter.LevelPalette(highlight, mid, base, shadow, accent)
