package colorutil

import app.helper.AppUtils

// Colour as "#rrggbb" (alpha dropped), as the colour pickers take their default colour.
fun Int.toHexColor(): String = AppUtils.toHexColor(this)

fun Int.toColorHex(): String = AppUtils.toHexColor(this)
