/*
 * Handles gestures for several views through one SimpleOnGestureListener, with kind choosing the
 * cast target in each callback. The crop view zooms on double tap and pans on scroll, two image
 * attachers forward long presses, a touch listener records a long press, and a wheel starts a
 * timed fling. Kinds without a branch fall back to the default handlers.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.contrarywind.view.WheelView
import com.yalantis.ucrop.view.GestureCropImageView
import crop.ZoomToPositionRunnable
import java.util.concurrent.TimeUnit
import me.renranex.easywatermark.ui.widget.MultiSelectTouchListener
import wheel.FlingTimerTask
import zoomable.ZoomableAttacher

class GestureDispatcher(val target: Any, val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Wheel constructor, fixed to kind 4, the only kind whose fling is handled.
     */
    constructor(wheelView: WheelView) : this(wheelView, 4)

    override fun onDoubleTap(e: MotionEvent): Boolean = when (kind) {
        1 -> with(target as GestureCropImageView) {
            val scale = doubleTapTargetScale
            val focusX = e.x
            val focusY = e.y
            // Clamps the zoom target, so a double-tap scale of 5 with maxScale 3 zooms to 3. From
            // a current scale of 1, the runnable gets a delta of 2 around the tap point.
            val clampedTarget = if (scale > maxScale) maxScale else scale
            val startScale = currentScale
            x = ZoomToPositionRunnable(this, startScale, clampedTarget - startScale, focusX, focusY)
            post(x)
            // Returns the base result, which is false for SimpleOnGestureListener.
            super.onDoubleTap(e)
        }

        else -> super.onDoubleTap(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, vX: Float, vY: Float) = when (kind) {
        0 -> {
            target as ImageTouchAttacher
            false
        }

        2 -> {
            target as ZoomableAttacher
            false
        }

        4 -> with(target as WheelView) {
            a()
            // Schedules a FlingTimerTask with no initial delay and 5 ms between runs, carrying
            // only the vertical velocity. Returning true consumes the fling.
            i = h.scheduleWithFixedDelay(FlingTimerTask(this, vY), 0, 5, TimeUnit.MILLISECONDS)
            true
        }

        else -> super.onFling(e1, e2, vX, vY)
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            // With no long-click listener set, the long press is ignored.
            0 -> (target as ImageTouchAttacher).let { it.onLongClickListener?.onLongClick(it.imageView) }

            2 -> (target as ZoomableAttacher).let { it.onLongClickListener?.onLongClick(it.imageView) }

            3 -> {
                super.onLongPress(e)
                val viewGroup = (target as MultiSelectTouchListener)
                viewGroup.longPressed = true
            }

            else -> super.onLongPress(e)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) =
        when (kind) {
            1 -> with(target as GestureCropImageView) {
                // Negating the distances turns GestureDetector's previous-minus-current scroll
                // distance into finger movement direction.
                c(-distanceX, -distanceY)
                true
            }

            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }
}
