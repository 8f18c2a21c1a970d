package me.renranex.easywatermark.utils.ktx

import android.content.Context
import androidx.palette.graphics.Palette

/** Colours taken from a picture's palette for the screens that follow the picture. */
object PaletteExt {
    /** The background: the dark muted swatch, else the dominant one, else the theme's colour. */
    @JvmStatic
    fun bgColor(p: Palette, context: Context): Int {
        val swatch = p.darkMutedSwatch ?: p.dominantSwatch
        return swatch?.rgb ?: ContextExt.defaultColor(context)
    }

    /** Text on that background: the swatch's title text colour, else white. */
    @JvmStatic
    fun textColor(p: Palette, context: Context): Int {
        val swatch = p.darkMutedSwatch ?: p.dominantSwatch
        return swatch?.titleTextColor ?: -1
    }
}
