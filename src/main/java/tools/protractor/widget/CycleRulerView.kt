/*
 * Draws a semicircular protractor over whatever lies behind the view and turns touches into an
 * angle from 0 to 180 degrees. On each pass, onDraw recomputes viewWidth, viewHeight, radius and
 * arcOffset from the current size. It then paints a dim overlay with a clear half-disc, the ticks
 * and labels, the outline, the needle and a central disk that shows the angle. onTouchEvent passes
 * each down or move position to updateFromPoint, which reads those fields to set the needle and
 * the angle and then invalidates. A touch that arrives before the first draw therefore sees zero
 * sizes.
 */
package tools.protractor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import geometry.Point2F
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
open class CycleRulerView(context: Context, @SuppressLint("UnknownNullness") attrs: AttributeSet?) :
    View(context, attrs) {

    private var viewWidth: Int = 0 //控件的宽度
    private var viewHeight: Int = 0//控件的高度
    private var radius: Float = 0f//界面半径
    /**
     * Set in onDraw to (viewHeight - viewWidth / 2) / 2, which centers the half-disc of height
     * viewWidth / 2 vertically; the circle center then sits at viewHeight - arcOffset. For a
     * 1000x800 view: (800 - 500) / 2 = 150, so the center y is 650.
     */
    private var arcOffset = 0f // 圆弧高度

    private val tickLength: Float // 线的高度
    private val textSize: Float // 度数字体大小
    private val centerRadius: Float // 外层大点的半径
    private val knobRadius: Float// 内层小点的半径
    private val strokeWidth: Float// 圆圈的描边宽度

    private val angleTextSize: Float // 中间角度字体大小
    private val unitTextSize: Float // 单位字体大小

    private val accentColor: Int// 线和点的颜色


    /**
     * The needle end, relative to the circle center in screen axes (y down), and always of length
     * radius. It stays null until the first touch, so no needle is drawn before then.
     */
    private var pointer: Point2F? = null
    /**
     * Holds 0 at the left end of the baseline, 90 straight up and 180 at the right end.
     */
    private var angle = 0 // 当前角度

    init {

        // 获取系统主题色
        val tv = TypedValue()
        // The resolved colorPrimary data is used directly as the color int for ticks, labels,
        // outline and needle.
        context.theme.resolveAttribute(android.R.attr.colorPrimary, tv, true)
        accentColor = tv.data

        // 初始化各个尺寸
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(dm)
        // Each size is converted from dp once here using the display density, and the vals are not
        // recomputed afterwards.
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, dm)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, dm)
        centerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, dm)
        knobRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, dm)
        @Suppress("UNUSED_VARIABLE")
        val bodyTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm)
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm)
        angleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, dm)
        unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm)
    }

    // 通过角度和边长获取点的位置
    companion object {
        /**
         * Converts degrees to radians and returns a point in math axes. Callers negate both
         * coordinates, so on screen 0 degrees lies to the left, 90 straight up and 180 to the
         * right. For example, 30 degrees at length 100 gives (86.6, 50), which is drawn at (-86.6,
         * -50), left of and above the center.
         */
        @SuppressLint("UnknownNullness")
        fun polarToPoint(angle: Double, length: Float): Point2F {
            return Point2F(
                (length * cos(angle / 180 * Math.PI)).toFloat(),
                (length * sin(angle / 180 * Math.PI)).toFloat(),
            )
        }
    }

    // 点转角度
    private fun updateFromPoint(p: Point2F) {
        // This is the circle center in view coordinates, the same point that onDraw translates to.
        val mx = viewWidth / 2f
        val my = viewHeight - arcOffset

        // 点击不能在中间点以下
        if (p.y > my) {
            // A touch below the baseline is moved onto it, so the angle stays in the upper half;
            // this changes the caller's point object.
            p.y = my

        }
        val dx: Float = p.x - mx
        val dy: Float = p.y - my
        // Whatever the touch distance, the needle keeps length radius, because the unit vector
        // (dx, dy) / length is scaled by radius.
        val length = sqrt((dy * dy + dx * dx).toDouble())

        // 指针长度固定为半径，方向指向触摸点

        pointer = Point2F(
            (dx / length * radius).toFloat(),
            (dy / length * radius).toFloat()
        )

        var _angle: Int = (
                Math.round(atan((dy / dx).toDouble()) / Math.PI * 180).toInt()
                )
        // atan of the slope lies between -90 and 90. With dy <= 0, a left-half touch gives 0..90
        // and is kept, while a right-half touch gives -90..0 and is shifted to 90..180. Example
        // with center (500, 650) and touch (300, 450): dx = -200, dy = -200, slope 1, atan 45
        // degrees, and dx < 0, so the angle is 45.
        _angle = if (dx >= 0) _angle + 180 else _angle
        angle = _angle

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        viewWidth = this.width
        viewHeight = this.height
        radius = viewWidth / 2f

        // region 画布绘制
        // 白色圆弧
        var paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        arcOffset = (viewHeight - viewWidth / 2f) / 2f

        // 白色画布
        val layer = canvas.saveLayer(null, null)
        // The square is viewWidth on each side and its top is at arcOffset; sweeping 180 degrees
        // from 180 fills its upper half as a wedge.
        canvas.drawArc(
            RectF(
                0f,
                arcOffset,
                this.width.toFloat(),
                this.width + arcOffset
            ),
            180f,
            180f,
            true,
            paint
        )

        //新建一个画笔对象
        paint = Paint()
        //设置图形相交处的模式，SRC_OUT：取下层除相交部分的上层
        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = 0x40000000
        val rf = RectF(
            0f,
            0f,
            this.width.toFloat(),
            this.height.toFloat()
        )
        // SRC_OUT keeps the source only where the destination is transparent. In the layer, that
        // is outside the white semicircle, so the dim fill falls there and the semicircle is
        // left clear, showing what lies behind the view.
        canvas.drawRect(rf, paint)
        // Composites the layer onto the canvas, leaving a dim frame around a clear half-disc.
        canvas.restoreToCount(layer)

        // 将坐标系原点移至圆心，建立极坐标系
        canvas.save()
        // From here on, the origin is the circle center, so ticks, outline and needle are drawn
        // relative to it.
        canvas.translate((viewWidth / 2).toFloat(), (this.height - arcOffset))

        // 刻度画笔
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = accentColor
        paint.strokeWidth = 2f

        // 刻度数字画笔
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = accentColor


        // 坐标点
        var point: Point2F
        var rulerWidth: Float
        // 绘制1~180刻度
        for (i in 1 until 180) {
            // 绘制刻度线
            point = polarToPoint(i.toDouble(), radius)
            val pointX = point.x
            val pointY = point.y

            // The default tick is half of tickLength. Among multiples of 5, even ones (multiples
            // of 10) get the full length and a label, while odd ones such as 5 and 15 get three
            // quarters.
            rulerWidth = radius - tickLength / 2

            // 每5度画长线
            if (i % 5 == 0) {
                // 偶数画刻度线
                if (i and 1 == 0) {
                    rulerWidth = radius - tickLength

                    // i 即为刻度角度
                    val string = i.toString()

                    // 确定文字所在圆弧半径r
                    val r = (radius - tickLength - textSize * 5f / 4f)

                    val tAngle: Double = abs(90 - i.toDouble()) // 文字相对水平方向的倾斜角度
                    val textWidth = textPaint.measureText(string).toDouble()
                    val radians = tAngle / 180 * Math.PI
                    // 文字在y轴和x轴上的投影长度
                    val textHeight = abs((sin(radians) * textWidth).toFloat())
                    val textLength = abs((textWidth * cos(radians)).toFloat())

                    // 文字中心点
                    val p = polarToPoint(i.toDouble(), r)
                    val endX: Float
                    val endY: Float
                    val startX: Float
                    val startY: Float
                    // The path has length textWidth, is centered on p and is tilted by |90 - i|
                    // degrees, which makes the text tangent to the arc. Below 90 it rises from
                    // left to right; from 90 up it falls. At i = 30 the tilt is 60 degrees, and at
                    // i = 90 the path is horizontal because halfHeight is 0.
                    if (i < 90) {
                        val cx = -p.x
                        val halfLength = textLength / 2f
                        endX = cx + halfLength
                        val cy = -p.y
                        val halfHeight = textHeight / 2f
                        endY = cy - halfHeight
                        startX = cx - halfLength
                        startY = cy + halfHeight
                    } else {
                        val cx = -p.x
                        val halfLength = textLength / 2f
                        endX = cx + halfLength
                        val cy = -p.y
                        val halfHeight = textHeight / 2f
                        endY = cy + halfHeight
                        startX = cx - halfLength
                        startY = cy - halfHeight
                    }

                    // 沿倾斜路径绘制文字
                    val p2 = Path()
                    p2.moveTo(startX, startY)
                    p2.lineTo(endX, endY)
                    // The text starts at the path's start point with no offset, with its baseline
                    // lying along the path.
                    canvas.drawTextOnPath(string, p2, 0f, 0f, textPaint)
                } else {
                    // 画短线
                    rulerWidth = radius - tickLength * 3f / 4f
                }
            }
            point = polarToPoint(i.toDouble(), rulerWidth)
            // The tick runs from rulerWidth out to the rim, and both ends are negated to match the
            // screen orientation of polarToPoint.
            canvas.drawLine(-point.x, -point.y, -pointX, -pointY, paint)
        }

        // 画圆弧
        val arcPaint = Paint()
        arcPaint.isAntiAlias = true
        arcPaint.color = accentColor
        arcPaint.strokeWidth = 2f
        arcPaint.style = Paint.Style.STROKE
        val oval1 = RectF()

        // Because viewHeight - 2 * arcOffset equals viewWidth / 2, this oval is the full circle of
        // the given radius around the translated origin.
        oval1.left = -viewWidth / 2f
        oval1.bottom = (viewHeight - arcOffset * 2f)
        oval1.top = arcOffset * 2f - viewHeight
        oval1.right = viewWidth / 2f

        // With useCenter and STROKE, this draws the upper arc together with its two radii, which
        // form the baseline.
        canvas.drawArc(oval1, 180f, 180f, true, arcPaint)
        // 画0度
        canvas.drawLine(
            0f,
            0f,
            0f,
            -tickLength,
            paint
        )
        // 绘制指针
        val currentPointer = pointer
        // The pointer is already in screen axes relative to the center, so unlike the ticks it is
        // not negated.
        if (currentPointer != null) {
            canvas.drawLine(
                0f,
                0f,
                currentPointer.x,
                currentPointer.y,
                paint
            )

        }
        // This undoes the translate, so the disk and the angle text below use view coordinates.
        canvas.restore()

        // endregion

        // region 中间文字和小圆点

        // 中间大号角度 int转String
        val angleA2 = angle.toString()
        // 中间单位
        val unitA2 = (angle % 10).toString()
        // 大号角度View画笔
        val textPaint1 = Paint()
        textPaint1.isAntiAlias = true
        textPaint1.color = Color.BLACK
        textPaint1.textSize = angleTextSize
        //得到文字对应的宽高
        val measuredWidth = textPaint1.measureText(angleA2)
        val rectF = Rect()
        // The height of the text bounds is used to set the baseline half a text height below the
        // disk center.
        textPaint1.getTextBounds(angleA2, 0, angleA2.length, rectF)


        val unitPaint = Paint()
        unitPaint.isAntiAlias = true
        unitPaint.color = -0x99999a
        unitPaint.textSize = unitTextSize
        @Suppress("UNUSED_VARIABLE")
        val unitMeasureWidth = unitPaint.measureText(unitA2)
        val rectF2 = Rect()
        unitPaint.getTextBounds(unitA2, 0, unitA2.length, rectF2)

        paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = -0x666667
        mPaint.style = Paint.Style.STROKE
        // The disk center is at (viewWidth / 2, height * 3 / 5) in integer arithmetic; for a
        // height of 800 that is y = 480, above the baseline at 650 in the earlier example.
        mPaint.strokeWidth = strokeWidth

        // 先画大号圆点，圆心位置在0.6高处
        canvas.drawCircle(
            (viewWidth / 2).toFloat(),
            (this.height * 3 / 5).toFloat(),
            centerRadius,
            paint
        )

        //  白色小圆圈
        canvas.drawCircle(
            (viewWidth / 2).toFloat(),
            (this.height * 3 / 5).toFloat(),
            knobRadius,
            paint
        )
        //  边框
        canvas.drawCircle(
            (viewWidth / 2).toFloat(),
            (this.height * 3 / 5).toFloat(),
            centerRadius,
            mPaint
        )


        // 绘制中央小圆点
        mPaint.color = accentColor
        // The accent ring of radius knobRadius is drawn inside the gray border of radius
        // centerRadius.
        canvas.drawCircle(
            (viewWidth / 2).toFloat(), (this.height * 3 / 5).toFloat(), knobRadius,
            mPaint
        )

        mPaint.color = -0x8a8a8b
        // 绘制角度
        canvas.drawText(
            angleA2,
            viewWidth / 2 - measuredWidth / 2,
            (this.height * 3 / 5 + rectF.height() / 2).toFloat(),
            textPaint1
        )

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down and move events both update the needle and the angle; up and cancel change nothing.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> updateFromPoint(Point2F(event.x, event.y))
            MotionEvent.ACTION_MOVE -> {
                updateFromPoint(Point2F(event.x, event.y))
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                event.x
                event.y
            }
        }

        // Returning true, including for the down event, keeps the following move events of the
        // gesture coming to this view.
        return true
    }

}
