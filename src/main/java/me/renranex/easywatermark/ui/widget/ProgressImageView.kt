package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that shows a loading progress over its picture; [redraw] redraws it. */
class ProgressImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    companion object {
        @JvmField
        val initMarker = 0

        @JvmStatic
        fun redraw(view: ProgressImageView) = view.invalidate()
    }
}
