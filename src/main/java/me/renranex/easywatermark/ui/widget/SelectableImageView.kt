package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.listeners.DelegateInitializer

/**
 * A picture that can be selected: when selected, an outline of [strokeColor] and [strokeWidth]
 * is drawn around it (black, 2 dp unless set).
 */
class SelectableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var strokeColor: Int = 0xFF000000.toInt()
    var strokeWidth: Float = 2f * resources.displayMetrics.density

    // The outline paint, made on first draw from the stroke colour and width.
    private val strokePaint: Paint by lazy { DelegateInitializer(this, 21).invoke() as Paint }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isSelected) {
            val half = strokeWidth / 2
            canvas.drawRect(half, half, width - half, height - half, strokePaint)
        }
    }

    companion object {
        /** Read by the editor's lazily made paints before they are created. */
        @JvmField
        var initMarker: Int = 0
    }
}
