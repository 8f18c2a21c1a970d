package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The about screen's logo image (it pulses through an alpha animator). */
class ColoredImageVIew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    companion object {
        /** Read by the editor's lazily made paints before they are created. */
        @JvmField
        var initMarker: Int = 0
    }
}
