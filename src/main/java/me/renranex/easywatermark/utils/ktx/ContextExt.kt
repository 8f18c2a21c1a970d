package me.renranex.easywatermark.utils.ktx

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Theme lookups of the watermark screens. */
object ContextExt {
    /** Whether the night configuration is active. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The theme's primary colour, the default background of the palette screens. */
    @JvmStatic
    fun defaultColor(context: Context): Int =
        colorFromAttr(context, androidx.appcompat.R.attr.colorPrimary, android.R.color.black)

    /** The colour the theme gives attr, else the colour resource defaultRes. */
    @JvmStatic
    fun colorFromAttr(context: Context, attr: Int, defaultRes: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        } else {
            ContextCompat.getColor(context, defaultRes)
        }
    }
}
