/*
 * Draws a compass dial around the view's center. The parts are a fixed outer bezel with a gap and
 * marker at the top, the heading as large centered text, an arc showing how far north lies from
 * the top, and a dial of ticks, labels and a pointer turned by -directionAngle. Setting
 * directionAngle schedules a redraw only when the value changes. All sizes are fixed in dp or sp
 * at construction, not taken from the view size. onDraw stacks canvas transforms: move to the
 * center, rotate for the arc, rotate back, rotate by the heading, then turn one degree per tick.
 */
package tools.compass.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.sqrt

@SuppressLint("UseCompatLoadingForDrawables")
open class CompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    lateinit var canvas: Canvas
    /**
     * Comparing with lastDirectionAngle skips redraws for repeated identical readings;
     * postInvalidateDelayed can be called from any thread.
     */
    var directionAngle: Float = 0F
        set(angle) {
            field = angle
            if (lastDirectionAngle != field) {
                postInvalidateDelayed(0)
                lastDirectionAngle = field
            }
        }
    private var lastDirectionAngle = 0F

    /**
     * Converts sp to pixels with the system display metrics, rounding by adding 0.5 before
     * truncating: at scaledDensity 2.5, 11 sp gives 27.5 + 0.5 = 28.
     */
    private val labelTextSize = (Resources.getSystem().displayMetrics.scaledDensity * 11F + 0.5f).toInt()
    private val degreeTextSize = (Resources.getSystem().displayMetrics.scaledDensity * 60F + 0.5f).toInt()
    private val tickTextSize = (Resources.getSystem().displayMetrics.scaledDensity * 7F + 0.5f).toInt()

    private val dialRadius = SizeUtils.dp2px(113F)
    private val bezelRadius = dialRadius + SizeUtils.dp2px(34F)

    private val arcStrokeWidth = SizeUtils.dp2px(2F)
    private val hairlineWidth = SizeUtils.dp2px(1F)
    private val tickLength = SizeUtils.dp2px(11F)

    private val minorTickStrokeWidth = SizeUtils.dp2px(1.1F)
    private val majorTickStrokeWidth = SizeUtils.dp2px(1.3F)

    private val markerWidth = SizeUtils.dp2px(19F)
    private val pointerWidth = SizeUtils.dp2px(22F)

    private val tickLabelOffset = SizeUtils.dp2px(6F)
    private val accentColor: Int
    /**
     * Resolves the theme's colorPrimary with references followed and uses typedValue.data directly
     * as the ARGB color of the arc, the inner marker and the north label.
     */
    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        accentColor = typedValue.data
    }

    private val textBounds = Rect()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the origin to the view center, so every coordinate below is relative to the center
        // and negative y points up.
        this.canvas = canvas
        this.canvas.translate(
            (this.canvas.width / 2).toFloat(),
            (this.canvas.height / 2).toFloat()
        )
        //// 表边框背景
        val constantLinesBackgroundsPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.argb(255, 50, 50, 50)
            strokeWidth = hairlineWidth.toFloat()
        }
        // Arc angles start at 3 o'clock and grow clockwise. This arc covers -83° to 57° and the
        // next 123° to 263°, leaving a 14° gap centered on the top (270°) for the fixed marker and
        // a 66° gap centered on the bottom.
        canvas.drawArc(
            RectF(
                -bezelRadius.toFloat(),
                -bezelRadius.toFloat(),
                bezelRadius.toFloat(),
                bezelRadius.toFloat()
            ),
            -83F,
            140F,
            false,
            constantLinesBackgroundsPaint
        );
        this.canvas.drawArc(
            RectF(
                -bezelRadius.toFloat(),
                -bezelRadius.toFloat(),
                bezelRadius.toFloat(),
                bezelRadius.toFloat()
            ),
            123F,
            140F,
            false,
            constantLinesBackgroundsPaint
        );

        val pointerPaint = Paint().apply {
            isAntiAlias = true
            color = Color.argb(255, 50, 50, 50)
        }

        // Fixed marker: a triangle whose base sits just inside the bezel line at the top, with its
        // apex pointing outward. Its height approximates w·√3/2 using integer math: for w = 60,
        // 3600 − (30·60)/2 = 2700, √2700 ≈ 51.96, rounded to 52.
        var path = Path()
        path.moveTo((-markerWidth / 2).toFloat(), (-bezelRadius + hairlineWidth).toFloat())
        path.lineTo(
            (markerWidth / 2).toFloat(),
            (-bezelRadius + hairlineWidth).toFloat()
        )
        path.lineTo(
            0F,
            (-bezelRadius - (sqrt((markerWidth * markerWidth - (markerWidth / 2) * markerWidth / 2).toDouble()) + 0.5).toInt() + hairlineWidth).toFloat()
        )
        path.close()
        this.canvas.drawPath(path, pointerPaint)

        ////角度值
        val directionText = directionAngle.toInt().toString()
        val directionTextPaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(work.ralroto.common.R.color.black)
            textSize = degreeTextSize.toFloat()
        }
        directionTextPaint.getTextBounds(
            directionText, 0,
            directionText.length, textBounds
        )
        val _fontMetricsInt = directionTextPaint.fontMetricsInt
        // Sets the baseline so the ascent-to-descent box is centered on y = 0: with ascent −56 and
        // descent 15, −15 + 71/2 = 20, so glyphs span about −36 to 35.
        val textCenterY = (-_fontMetricsInt.descent
                +(_fontMetricsInt.descent - _fontMetricsInt.ascent) / 2).toFloat()
        // Width is measured without the degree sign, so the digits are centered and the sign
        // extends to the right.
        val textWidth = directionTextPaint.measureText(directionText)
        this.canvas.drawText(
            "${directionText}°", -textWidth/2F,
            textCenterY,directionTextPaint
        )

        // After this, drawArc's 0° points to the top, so the arc angles below count clockwise from
        // the fixed marker.
        canvas.rotate(-90F, 0F, 0F)//使数值旋转到真正的角度作为绘制圆弧的参数
        val accentArcPaint = Paint().apply {
            isAntiAlias = true
            color = this@CompassView.accentColor
            style = Paint.Style.STROKE
            strokeWidth = arcStrokeWidth.toFloat()
        }
        val grayArcPaint = Paint().apply {
            isAntiAlias = true
            color = Color.argb(255, 155, 155, 155)
            style = Paint.Style.STROKE
            strokeWidth = arcStrokeWidth.toFloat()
        }
        val rectDAngle = RectF(
            -dialRadius.toFloat(),
            -dialRadius.toFloat(),
            dialRadius.toFloat(),
            dialRadius.toFloat()
        )
        // The accent arc covers the shorter way from the top to the dial's north, which is drawn
        // at −directionAngle. For 300°, backgroundAngle is 60 and the accent runs clockwise from
        // 1° to 61°. For 90°, it is 270 and the accent runs from 270° to 359°, the
        // counter-clockwise side. Gray fills the rest.
        val backgroundAngle = 360F - directionAngle
        if (backgroundAngle < 180F) {
            canvas.drawArc(rectDAngle, 1F, backgroundAngle, false, accentArcPaint)
            canvas.drawArc(rectDAngle, backgroundAngle, 359F-backgroundAngle, false, grayArcPaint)
        } else {
            canvas.drawArc(rectDAngle, backgroundAngle, 359F-backgroundAngle, false, accentArcPaint)
            canvas.drawArc(rectDAngle, 1F, backgroundAngle, false, grayArcPaint)
        }
        canvas.rotate(90F, 0F, 0F)//恢复正向显示位置
        /// 旋转画布使指针显示正确角度
        canvas.rotate(-this.directionAngle, 0F, 0F)

        val directionPaint = Paint().apply {
            isAntiAlias = true
            color = Color.argb(255, 255, 255, 255)
        }
        // Two triangles share a base just inside the dial arc and point outward at the dial's
        // north. The wider white one is drawn first and the narrower accent one on top, so white
        // shows around the accent edges.
        path = Path()
        path.moveTo((-pointerWidth / 2).toFloat(), (-dialRadius + arcStrokeWidth).toFloat())
        path.lineTo(
            (pointerWidth / 2).toFloat(),
            (-dialRadius + arcStrokeWidth).toFloat()
        )
        path.lineTo(
            0F,
            (-dialRadius - (sqrt((pointerWidth * pointerWidth - (pointerWidth / 2) * pointerWidth / 2).toDouble()) + 0.5).toInt() + arcStrokeWidth).toFloat()
        )
        path.close()
        this.canvas.drawPath(path, directionPaint)
        val themeDirectionPaint = Paint().apply {
            isAntiAlias = true
            color = this@CompassView.accentColor
        }
        path = Path()
        path.moveTo((-markerWidth / 2).toFloat(), (-dialRadius + arcStrokeWidth).toFloat())
        path.lineTo(
            (markerWidth / 2).toFloat(),
            (-dialRadius + arcStrokeWidth).toFloat()
        )
        path.lineTo(
            0F,
            (-dialRadius - (sqrt((markerWidth * markerWidth - (markerWidth / 2) * markerWidth / 2).toDouble()) + 0.5).toInt() + arcStrokeWidth).toFloat()
        )
        path.close()
        this.canvas.drawPath(path, themeDirectionPaint)
        // drawLine uses strokeWidth whatever the style, so these two paints differ only in width
        // and gray: minor ticks are thinner and darker.
        val tickPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = minorTickStrokeWidth.toFloat()
            color = Color.argb(255, 107, 107, 107)
        }
        val largeTickPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = majorTickStrokeWidth.toFloat()
            color = Color.argb(255, 155, 155, 155)
        }

        val textNorthPaint = Paint().apply {
            isAntiAlias = true
            textSize = labelTextSize.toFloat()
        }
        val textTickPaint = Paint().apply {
            isAntiAlias = true
            color = Color.argb(255, 107, 107, 107)
            textSize = tickTextSize.toFloat()
        }

        // Each pass draws at the current top and then rotates 1° clockwise, so index i lands i
        // degrees clockwise from the dial's north. Multiples of 90 get a major tick and a cardinal
        // label, other multiples of 30 a major tick and their number, other even degrees a minor
        // tick, and odd degrees nothing. Labels turn with the dial, so south reads upside down.
        for (i in 0..359) {
            if (i % 90 == 0) {
                this.canvas.drawLine(
                    0F, (-dialRadius + tickLabelOffset).toFloat(), 0F,
                    (-dialRadius + tickLength+tickLabelOffset).toFloat(), largeTickPaint
                )
                textNorthPaint.color = Color.argb(255, 107, 107, 107)
                val northLabel = getContext().getString(R.string.north)
                // The north label's bounds are reused to center all four cardinal labels,
                // including east, south and west.
                textNorthPaint.getTextBounds(northLabel, 0, northLabel.length, textBounds)
                val labelWidth = textBounds.width()
                val height = textBounds.height()
                if (i == 0) {
                    val label = getContext().getString(R.string.north)
                    textNorthPaint.color = accentColor
                    // The baseline sits one text height below −dialRadius + tickLength +
                    // round(1.6·offset), putting the label's top about 0.6·offset inside the
                    // tick's inner end; for an 18 px offset, (28.8 + 0.5) truncates to 29.
                    this.canvas.drawText(
                        label, (-labelWidth / 2).toFloat(),
                        (height - dialRadius + tickLength + (1.6 * tickLabelOffset + 0.5).toInt()).toFloat(), textNorthPaint
                    )
                } else {
                    textNorthPaint.color = Color.argb(255, 107, 107, 107)
                    if (i == 90) {
                        val label = getContext().getString(R.string.east)
                        this.canvas.drawText(
                            label, (-labelWidth / 2).toFloat(),
                            (height - dialRadius + tickLength + (1.6 * tickLabelOffset + 0.5).toInt()).toFloat(), textNorthPaint
                        )
                    } else if (i == 180) {
                        val label = getContext().getString(R.string.south)
                        this.canvas.drawText(
                            label, (-labelWidth / 2).toFloat(),
                            (height - dialRadius + tickLength + (1.6 * tickLabelOffset + 0.5).toInt()).toFloat(), textNorthPaint
                        )
                    } else if (i == 270) {
                        val label = getContext().getString(R.string.west)
                        this.canvas.drawText(
                            label, (-labelWidth / 2).toFloat(),
                            (height - dialRadius + tickLength + (1.6 * tickLabelOffset + 0.5).toInt()).toFloat(), textNorthPaint
                        )
                    }
                }

            } else {
                if (i % 30 == 0) {
                    this.canvas.drawLine(
                        0F, (-dialRadius + tickLabelOffset).toFloat(), 0F,
                        (-dialRadius + tickLength+tickLabelOffset).toFloat(), largeTickPaint
                    )
                    val digitalDegree = i.toString()
                    textTickPaint.getTextBounds(
                        digitalDegree, 0,
                        digitalDegree.length, textBounds
                    )
                    val labelWidth = textBounds.width()
                    val height = textBounds.height()
                    this.canvas.drawText(
                        digitalDegree, (-labelWidth / 2).toFloat(),
                        (height - dialRadius +tickLength +(1.6 * tickLabelOffset + 0.5).toInt()).toFloat(), textTickPaint
                    )
                } else {
                    if (i % 2 == 0) {
                        this.canvas.drawLine(
                            0F, (-dialRadius + tickLabelOffset).toFloat(), 0F,
                            (-dialRadius + tickLength+tickLabelOffset).toFloat(), tickPaint
                        )
                    }
                }
            }

            this.canvas.rotate(1F, 0F, 0F)
        }

    }

    /**
     * Uses View's default measuring, so the size comes from the layout; the drawing uses fixed dp
     * radii from the center and is not scaled to fit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
