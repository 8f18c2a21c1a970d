/*
 * Draws one dot at the point last passed to setCurrentPoint. Because currentPoint is lateinit,
 * setCurrentPoint must be called before the first draw.
 */
package app.ui.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class PointerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var pointerRadius = 0F
    private lateinit var currentPoint: PointF
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG) // 用于绘制指针点

    override fun onDraw(canvas: Canvas) {
        // 绘制指针点，半径为原始半径的66%
        canvas.drawCircle(currentPoint.x, currentPoint.y, pointerRadius * 0.66f, paint)
    }

    // 设置当前指针点并重绘视图
    fun setCurrentPoint(point: PointF) {
        currentPoint = point
        invalidate()
    }

    fun setPointerRadius(radius: Float) {
        // No invalidate is called here, so a new radius shows only on the next redraw.
        pointerRadius = radius
    }

}
