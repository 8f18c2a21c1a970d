package levelmeter

/**
 * One choice of the level screen's colour list: its stored id, its name, its base colour;
 * gradient takes the theme colours instead, useCustom the user's own colour.
 */
data class PaletteItem(
    val id: String,
    val nameRes: Int,
    val color: Int,
    val gradient: Boolean = false,
    val useCustom: Boolean = false,
)
