/*
 * Holds a typeface mode with a title; clicks report the typeface.
 */
package app.ui.listeners

import app.image.TypefaceMode

data class TextTypefaceModel(val textTypeface: TypefaceMode, val title: String)
