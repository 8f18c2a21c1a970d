package app.support

import android.graphics.Rect

/** Told when the window insets around a sheet change. */
interface SupportListener {
    fun onInsetsChanged(insets: Rect)
}
