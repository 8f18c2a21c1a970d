package me.renranex.easywatermark.data.model

import android.graphics.Color
import app.image.FillMode
import app.image.PaintMode
import app.image.TypefaceMode
import app.image.TypefaceStyle

/**
 * The watermark being edited: its text, the size it has on the preview (px), colour, alpha
 * (0-255), rotation in degrees, paint style (fill or stroke) and typeface style. enableBounds shows
 * the outline of the text (a debug aid).
 */
data class WaterMark(
    val text: String = "",
    val textSize: Float = 14f,
    val textColor: Int = Color.WHITE,
    val alpha: Int = 128,
    val degree: Float = 0f,
    val textStyle: PaintMode = FillMode.FILL,
    val textTypeface: TypefaceMode = TypefaceStyle.NORMAL,
    val enableBounds: Boolean = false,
)
