/*
 * Draws one measuring pointer on a ruler: a line from the top edge down to a knob, with a white
 * inner circle that grows while the knob is held. onTouchEvent either drags the knob freely in x
 * and y, or slides the pointer sideways by the finger's relative motion, and it snaps x to the
 * unit grid on release. draw renders the current coordinates, and formatValue turns the snapped x
 * into a cm or fractional inch label. Timer threads animate touchSlop, so it is volatile and
 * changed under the slider's lock, and all sizes scale with RulerConfig's length.
 */
package ruler

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.MotionEvent
import config.RulerConfig
import java.util.Timer
import java.util.TimerTask

/**
 * pointerX is the measured position and lineEndY the knob's height; the other coordinates start
 * equal to these and are kept in step, except indicatorX, which leans ahead of the knob during a
 * slide.
 */
class RulerSlider(activity: Activity, var pointerX: Float, var lineEndY: Float) {
    var lineEndX: Float
    var circleX: Float
    var circleY: Float
    var indicatorX: Float
    var indicatorY: Float

    /**
     * With a length of 1200 the knob radius is 50 and touchSlop starts at 50 − 10 = 40, which
     * innerRadius keeps as the resting size.
     */
    val knobRadius = RulerConfig.instance.length / 24f
    @Volatile
    var touchSlop = knobRadius - RulerConfig.instance.length / 120f
    val innerRadius = touchSlop
    val accentColor = TypedValue().let {
        activity.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
        it.data
    }
    val strokeWidth = RulerConfig.instance.length / 384f

    var timer = Timer()
    var dragging = false
    var snapping = false
    var touchDownX = 0f

    companion object {
        /**
         * Shared by all sliders and cleared by each new one; while it is set, a slide without
         * holding the knob moves nothing but is still consumed.
         */
        var locked = false
        /**
         * Rounds to the nearest grid step counted from the edge the direction measures from: with
         * step 10 and length 1005, x = 124 gives 120 normally, but for left direction 881 rounds
         * to 880 and maps back to 125. An unknown unit uses cmStep.
         */
        fun snapToGrid(x: Float): Float {
            return RulerConfig.instance.run {
                var pos = if ("ruler_direction_left" == direction) length - x else x
                val grid = when (unit) {
                    "cm" -> cmStep
                    "inch" -> inchStep
                    else -> cmStep
                }
                pos = grid * Math.round(pos / grid)
                if ("ruler_direction_left" == direction) length - pos else pos
            }
        }
    }

    init {
        lineEndX = pointerX
        circleX = pointerX
        circleY = lineEndY
        indicatorX = pointerX
        indicatorY = lineEndY
        locked = false
    }

    fun draw(canvas: Canvas, paint: Paint) {
        paint.color = accentColor
        paint.strokeWidth = strokeWidth
        canvas.drawLine(pointerX, 0f, lineEndX, lineEndY, paint)
        val length = RulerConfig.instance.length
        val shadowOffset = length / 384f
        paint.setShadowLayer(length / 192f, shadowOffset, shadowOffset, Color.GRAY)
        canvas.drawCircle(circleX, circleY, knobRadius, paint)
        paint.setShadowLayer(0f, 0f, 0f, Color.WHITE)
        paint.color = Color.WHITE
        canvas.drawCircle(indicatorX, indicatorY, touchSlop, paint)
    }

    fun formatValue(): String {
        var value = RulerConfig.instance.run {
            var x = snapToGrid(pointerX)
            // Left direction measures from the right edge, so the label shows length minus the
            // snapped x.
            if ("ruler_direction_left" == direction) x = length - x
            // In cm the number of steps is divided by 10 and shown to one decimal, e.g. 235 / 10
            // rounds to 24 and reads 2.4cm; an unknown unit gives an empty string.
            when (unit) {
                "cm" -> "${Math.round(x / cmStep) / 10f}cm"
                "inch" -> {
                    // whole inches plus a reduced fraction of 1/32 inch
                    val r = Math.round(x / inchDivision)
                    // r counts 32nds of an inch, e.g. 76 gives whole 2 and rem 12.
                    val whole = r / 32
                    val rem = r % 32

                    // A lone fraction keeps a leading space before it, and exactly zero reads as 0
                    // followed by a space and the inch mark.
                    var wholeStr = if (whole == 0) "" else whole.toString()
                    if (whole == 0 && rem == 0) wholeStr = "0"
                    var fracStr = ""
                    if (rem != 0) {
                        // Since rem is below 32 the swap always runs, and Euclid's loop leaves b
                        // as gcd(32, rem): for 12 it goes 32,12 → 12,8 → 8,4, so b is 4, the
                        // fraction is 3/8 and the label is 2 3/8".
                        var a = rem
                        var b = 32
                        if (b > a) {
                            a = 32
                            b = rem
                        }
                        while (a % b != 0) {
                            val t = a
                            a = b
                            b = t % b
                        }
                        fracStr = "${rem / b}/${(32f / b).toInt()}"
                    }
                    "$wholeStr $fracStr\""
                }
                else -> ""
            }
        }
        return value
    }

    /**
     * Moves every coordinate to the new point without touching dragging or the timers.
     */
    fun reset(x: Float, y: Float) {
        pointerX = x
        lineEndY = y
        lineEndX = pointerX
        circleX = pointerX
        circleY = lineEndY
        indicatorX = pointerX
        indicatorY = lineEndY
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Any event inside the knob, even a move that slides into it, starts dragging; the box
        // spans knobRadius each side horizontally and touchSlop each side vertically.
        if (Math.abs(circleX - event.x) <= knobRadius && Math.abs(circleY - event.y) <= touchSlop) {
            if (!dragging) {
                dragging = true
            }
        }
        if (dragging && event.action == MotionEvent.ACTION_DOWN) {
            // A cancelled Timer cannot take new tasks, so a fresh one replaces it; the task runs
            // every millisecond adding knobRadius/120, reaching knobRadius from rest after about
            // 24 ticks.
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // grows the inner circle while the knob is held
                    synchronized(this@RulerSlider) {
                        if (touchSlop < knobRadius) {
                            touchSlop += knobRadius / 120f
                        }
                    }
                }
            }, 0, 1)
            return true
        } else if (dragging && event.action == MotionEvent.ACTION_MOVE) {
            if (x > RulerConfig.instance.length) {
                return true
            }
            pointerX = x
            lineEndX = x
            if (!snapping) {
                // With height 800, free mode accepts y below 640 and snapping mode only 100 + 296
                // = 396 < y < 640; outside that band the line end keeps its height while x still
                // follows.
                if (y < RulerConfig.instance.height / 5f * 4f) {
                    lineEndY = y
                }
            } else {
                val height = RulerConfig.instance.height
                if (y > (height / 8f).toInt() + (height / 2.7f).toInt() &&
                    y < height / 5f * 4f) {
                    lineEndY = y
                }
            }
            circleX = x
            indicatorX = x
            circleY = lineEndY
            indicatorY = circleY
            return true
        } else if (dragging && event.action == MotionEvent.ACTION_UP) {
            // Without snapping the released pointer lands on the grid, and the shrink timer then
            // steps touchSlop back by the same amount and cancels itself at innerRadius.
            dragging = false
            if (!snapping) {
                pointerX = snapToGrid(pointerX)
                lineEndX = pointerX
                circleX = pointerX
                indicatorX = pointerX
            }
            timer.cancel()
            val releaseTimer = Timer()
            timer = releaseTimer
            releaseTimer.schedule(object : TimerTask() {
                override fun run() {
                    // shrinks the inner circle back, then stops
                    synchronized(this@RulerSlider) {
                        if (touchSlop > innerRadius) {
                            touchSlop -= knobRadius / 120f
                        } else {
                            touchSlop = innerRadius
                            releaseTimer.cancel()
                        }
                    }
                }
            }, 0, 1)
            return true
        } else if (!dragging && event.action == MotionEvent.ACTION_DOWN) {
            touchDownX = x
            return true
        } else if (dragging || event.action != MotionEvent.ACTION_MOVE) {
            if (event.action == MotionEvent.ACTION_CANCEL) timer.cancel()
            // A release after a slide snaps the pointer and brings the indicator back under the
            // knob.
            if (!dragging && event.action == MotionEvent.ACTION_UP) {
                if (!snapping) {
                    pointerX = snapToGrid(pointerX)
                    lineEndX = pointerX
                    circleX = pointerX
                    indicatorX = pointerX
                }
                indicatorX = circleX
                return true
            }
            return false
        } else if (!locked) {
            // sliding the pointer without holding the knob
            val dx = x - touchDownX
            val nextX = pointerX + dx
            if (nextX < RulerConfig.instance.length && nextX > 0.toFloat()) {
                pointerX = nextX
            }
            lineEndX = pointerX
            circleX = pointerX
            // The indicator leans a tenth of knobRadius toward the motion, e.g. 5 px off centre
            // with radius 50, once it sits more than 5 px inside the knob's edge on that side.
            if (dx < 0.toFloat()) {
                if (indicatorX - (circleX - knobRadius) > 5f) {
                    indicatorX = circleX - knobRadius / 10
                }
            } else if (dx > 0.toFloat()) {
                if ((circleX + knobRadius - indicatorX) > 5f) {
                    indicatorX = circleX + knobRadius / 10
                }
            }
            touchDownX = x
            return true
        } else {
            return true
        }
    }

}
