package util

import android.content.Context
import android.util.TypedValue

/**
 * Colours taken from the current theme.
 */
object ImageUtils {
    /** The theme's primary colour (colorPrimary). */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    /** Colour of a page-loading indicator: the theme's primary colour. */
    @JvmStatic
    fun getIndicatorColor(context: Context): Int = getThemeColor(context)
}
