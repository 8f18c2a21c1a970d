/*
 * Draws a filled colour wheel: a sweep gradient of hues runs around the centre, and a
 * white-to-transparent radial gradient is laid over it. The middle is white and the colours reach
 * full strength at the rim. onSizeChanged sizes the circle and builds both shaders, and onDraw
 * paints them in that order.
 */
package app.ui.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class GradientCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var radius = 0F
    private var centerX = 0F
    private var centerY = 0F
    private var sweepPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)// 画笔用于绘制渐变色环
    private var radialPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)// 画笔用于绘制径向渐变
    /**
     * Red at both ends closes the ring without a seam; with null positions, the seven colours sit
     * 60 degrees apart.
     */
    private var gradientColors: IntArray = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)// 渐变色值

    override fun onDraw(canvas: Canvas) {
        // 绘制渐变色环
        canvas.drawCircle(centerX, centerY, radius, sweepPaint)
        // 叠加绘制径向渐变
        canvas.drawCircle(centerX, centerY, radius, radialPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val availableWidth = w - paddingLeft - paddingRight
        val availableHeight = h - paddingTop - paddingBottom
        // The radius is half the smaller padded side. For example, w=300, h=200 and padding 10 on
        // each side give 280 and 180, so the radius is 90, while the centre (150, 100) uses the
        // full size.
        radius = (if (availableWidth > availableHeight) availableHeight else availableWidth).toFloat()
        radius *= 0.5F
        if (radius < 0) return
        // 计算中心点坐标
        centerX = w * 0.5F
        centerY = h * 0.5F
        // 设置渐变色环的Shader
        sweepPaint.shader = SweepGradient(centerX, centerY, gradientColors, null)
        // 设置径向渐变的Shader，中心白色到边缘透明
        radialPaint.shader =
            RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
    }
}
