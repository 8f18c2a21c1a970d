/*
 * Holds a paint mode with a title; clicks report the paint mode.
 */
package app.ui.listeners

import app.image.PaintMode

data class TextPaintStyleModel(val paintStyle: PaintMode, val title: String)
