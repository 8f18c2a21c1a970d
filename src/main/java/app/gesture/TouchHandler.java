/*
 * Tracks single-finger drags and flings on a zoomable image and applies them to the image's
 * attacher. A move past the touch slop translates the attacher's user matrix, and a fast enough
 * release starts a FlingRunner bounded by the displayed image rectangle. The class also owns the
 * ScaleGestureDetector whose listener handles pinches, and dragging is suppressed while that
 * detector reports a scale in progress. The constructor chosen fixes mode, which decides whether
 * target is reached as an AnimationAction holding an ImageZoomAttacher or as a CallbackDispatcher
 * holding a PhotoZoomAttacher. Every event of a gesture must pass through onTouchEvent in order,
 * since each step reads state left by the one before.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.luck.picture.lib.photoview.PhotoView;

import app.dispatch2.CallbackDispatcher;
import app.ui.callback.AnimationAction;
import app.zoom.PhotoZoomAttacher;
import app.zoom.ZoomScaleListener;

public final class TouchHandler {
    /**
     * Minimum fling speed from ViewConfiguration in pixels per second, compared against the
     * tracker's velocity on ACTION_UP.
     */
    public final float minFlingVelocity;
    /**
     * Distance in pixels a finger must travel from the last recorded point before movement counts
     * as a drag.
     */
    public final float touchSlop;
    /**
     * Position of the active pointer at the last recorded point. Each drag step moves the image by
     * the difference from it.
     */
    public float lastX;
    public float lastY;
    public final Object target;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Obtained on ACTION_DOWN, then recycled and cleared on ACTION_UP or ACTION_CANCEL, so it is
     * null between gestures.
     */
    public VelocityTracker velocityTracker;
    public boolean dragging;
    /**
     * Id of the finger whose movement drives the drag, or -1 once the gesture has ended.
     */
    public int activePointerId = -1;
    /**
     * Pointer index for activePointerId. It is recomputed at the end of every event and read by
     * the next event.
     */
    public int activePointerIndex = 0;
    // 0: target is an AnimationAction, 1: target is a CallbackDispatcher
    public final int mode;
    /**
     * Mode 0 sends pinches to a ScaleListener, which reports them to the AnimationAction target.
     */
    public TouchHandler(Context context, AnimationAction target) {
        mode = 0;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.target = target;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }
    /**
     * Mode 1 sends pinches to a ZoomScaleListener, and drags and flings reach the
     * PhotoZoomAttacher through the dispatcher's target field.
     */
    public TouchHandler(Context context, CallbackDispatcher target) {
        mode = 1;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.target = target;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ZoomScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Handles one event and always finishes by refreshing activePointerIndex. Because mode is
     * final and only ever set to 0 or 1, the default branch serves exactly the CallbackDispatcher
     * case.
     */
    public void onTouchEvent(MotionEvent ev) {
        switch(mode){
            case 0 ->{
                // Masking drops the pointer-index bits, so multi-touch actions compare equal to
                // their base action codes.
                switch (ev.getAction() & android.view.MotionEvent.ACTION_MASK) {
                    case android.view.MotionEvent.ACTION_DOWN -> {
                        // The first finger down becomes the active pointer. A fresh
                        // VelocityTracker receives this event, so the measured speed covers the
                        // whole gesture.
                        activePointerId = ev.getPointerId(0);
                        VelocityTracker velocityTracker = VelocityTracker.obtain();
                        this.velocityTracker = velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                        }
                        // The index used here was computed at the end of the previous event. If it
                        // does not fit this event, the catch falls back to the first pointer's
                        // coordinate.
                        try {
                            lastX = ev.getX(activePointerIndex);
                        }catch (Exception e){
                            lastX = ev.getX();
                        }
                        try{
                            lastY = ev.getY(activePointerIndex);
                        }catch(Exception e){
                            lastY = ev.getY();
                        }

                        // Ensure we reset our touch tracking state
                        dragging = false;
                    }
                    case android.view.MotionEvent.ACTION_MOVE -> {
                        float x;
                        try {
                            x = ev.getX(activePointerIndex);
                        } catch (Exception e) {
                            x = ev.getX();
                        }
                        float y;
                        try {
                            y = ev.getY(activePointerIndex);
                        } catch (Exception e) {
                            y = ev.getY();
                        }

                        // Deltas are measured from the last recorded point, which only advances
                        // once dragging has begun, so small moves add up until they pass the slop.
                        float dx = x - lastX;
                        float dy = y - lastY;

                        // For example, with a touch slop of 8: a move of 3 px then 6 px to the
                        // right gives a distance of 9 from the down point, so dragging starts on
                        // the second move.
                        if (!dragging) {
                            // Use Pythagoras to see if drag length is larger than
                            // touch slop
                            dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                        }

                        // Once set, dragging stays true until the next ACTION_DOWN clears it.
                        if (dragging) {
                            // The target's attacher field must hold an ImageZoomAttacher here, or
                            // the cast throws.
                            ImageZoomAttacher attacher = (ImageZoomAttacher) ((AnimationAction) target).attacher;

                            // Do not drag if we are already scaling
                            if (!attacher.touchHandler.scaleDetector.isInProgress()) {
                                // Now perform the actual drag
                                attacher.userMatrix.postTranslate(dx, dy);
                                // The translation is applied at once, so the image follows the
                                // finger on every move.
                                attacher.applyMatrix();

                                // Check to see if the user has dragged the image to it's
                                // edge...
                                ViewParent parent = attacher.imageView.getParent();
                                // The parent may take over only when the attacher allows it, no
                                // pinch is running and blockParentIntercept is false. Otherwise
                                // the parent is asked not to intercept, so the image keeps the
                                // gesture.
                                if (attacher.allowParentIntercept && !attacher.touchHandler.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                                    // If the user has dragged to a edge and is trying to drag beyond, we
                                    // want to release them so that the parent can take over any touch event.
                                    if ((attacher.horizontalEdge == 2) || ((attacher.horizontalEdge == 0) && (dx >= 1f)) || ((attacher.horizontalEdge == 1) && (dx <= -1f)) || ((attacher.verticalEdge == 0) && (dy >= 1f)) || ((attacher.verticalEdge == 1) && (dy <= -1f))) {
                                        if (parent != null) {
                                            parent.requestDisallowInterceptTouchEvent(false);
                                        }
                                    }
                                } else {
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(true);
                                    }
                                }
                            }
                            // Update the lastX and lastY
                            lastX = x;
                            lastY = y;

                            // Add movement to velocity tracker
                            if (velocityTracker != null) {
                                // Moves are fed to the tracker only while dragging, so the fling
                                // speed reflects drag motion.
                                velocityTracker.addMovement(ev);
                            }
                        }
                    }
                    // A cancel ends tracking without any fling.
                    case android.view.MotionEvent.ACTION_CANCEL -> {
                        activePointerId = -1;
                        // Recycle Velocity Tracker
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                    case android.view.MotionEvent.ACTION_UP -> {
                        // A fling is considered only when the gesture became a drag and a tracker
                        // exists.
                        activePointerId = -1;
                        if (dragging && velocityTracker != null) {
                            float x;
                            try {
                                x = ev.getX(activePointerIndex);
                            } catch (Exception e) {
                                x = ev.getX();
                            }

                            // Update the lastX and lastY
                            lastX = x;
                            float y;
                            try {
                                y = ev.getY(activePointerIndex);
                            } catch (Exception e) {
                                y = ev.getY();
                            }
                            lastY = y;

                            // Add movement to velocity tracker
                            velocityTracker.addMovement(ev);
                            // A unit of 1000 gives velocity in pixels per second, the same unit as
                            // minFlingVelocity.
                            velocityTracker.computeCurrentVelocity(1000);

                            float vX = velocityTracker.getXVelocity();
                            float vY = velocityTracker.getYVelocity();

                            // If the velocity is greater than minVelocity, perform a fling
                            if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                                ImageZoomAttacher attacher = (ImageZoomAttacher) ((AnimationAction) target).attacher;

                                // A new FlingRunner replaces any runner stored on the attacher. It
                                // is posted to the view even if the scroller ends up not started.
                                FlingRunner flingRunner = new FlingRunner(attacher, attacher.imageView.getContext());
                                attacher.flingRunner = flingRunner;
                                PhotoView view = attacher.imageView;
                                // The view's content area after padding, which is the viewport the
                                // fling bounds are measured against.
                                int width = view.getWidth()
                                        - view.getPaddingLeft() - view.getPaddingRight();
                                int height = view.getHeight()
                                        - view.getPaddingTop() - view.getPaddingBottom();

                                // Velocities are negated because the scroller tracks the offset
                                // into the image, which moves opposite to the finger. A finger
                                // moving right raises rect.left and so lowers startX.
                                int velocityX = (int) -vX;
                                int velocityY = (int) -vY;

                                attacher.checkBounds();
                                Matrix matrix = attacher.getDrawMatrix();
                                Drawable drawable = view.getDrawable();
                                // rectF is the attacher's own displayRect, so set and mapRect
                                // overwrite it in place. With no drawable there is no rectangle
                                // and the scroller is not started.
                                RectF rectF = (drawable == null) ? null : attacher.displayRect;
                                if (rectF != null) {
                                    // Maps the drawable's intrinsic bounds through the draw
                                    // matrix. For example, a 1000 px wide drawable under scale 2
                                    // and x-translation -300 maps to left -300 and width 2000.
                                    rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    matrix.mapRect(rectF);
                                }

                                if (rectF != null) {
                                    // The offset is how far the image's left edge lies left of the
                                    // view's origin. In the example above, startX is 300.
                                    int startX = Math.round(-rectF.left);
                                    int minX;
                                    int maxX;
                                    // When the image is wider than the viewport, the offset may
                                    // range from 0 to the overflow: width 800 with image width
                                    // 2000 gives 0 to 1200. Otherwise min and max both equal
                                    // startX, pinning that axis.
                                    if (width < rectF.width()) {
                                        minX = 0;
                                        maxX = Math.round(rectF.width() - width);
                                    } else {
                                        minX = maxX = startX;
                                    }

                                    int startY = Math.round(-rectF.top);
                                    int minY;
                                    int maxY;
                                    if (height < rectF.height()) {
                                        minY = 0;
                                        maxY = Math.round(rectF.height() - height);
                                    } else {
                                        minY = maxY = startY;
                                    }

                                    flingRunner.currentX = startX;
                                    flingRunner.currentY = startY;

                                    // If we actually can move, fling the scroller
                                    if ((startX != maxX) || (startY != maxY)) {
                                        flingRunner.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                    }
                                }

                                // Queues the runner on the view's UI thread rather than running it
                                // inside this event.
                                view.post(attacher.flingRunner);
                            }
                        }

                        // Recycle Velocity Tracker
                        if (velocityTracker != null) {
                            // The tracker is recycled on every ACTION_UP, fling or not. Clearing
                            // the field keeps a later cancel from recycling it a second time.
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP -> {
                        // Extracts which pointer went up. For example, an action of 0x0106 is
                        // ACTION_POINTER_UP for pointer index 1.
                        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        int pointerId = ev.getPointerId(pointerIndex);
                        if (pointerId == activePointerId) {
                            // If the active finger lifted, the other of the first two pointers
                            // takes over, and lastX/lastY move to it so the next move does not
                            // jump the image.
                            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                            activePointerId = ev.getPointerId(newPointerIndex);
                            lastX = ev.getX(newPointerIndex);
                            lastY = ev.getY(newPointerIndex);
                        }
                    }
                }
                // Looks up the active pointer, or pointer id 0 once the gesture has ended.
                // findPointerIndex gives -1 when that id is absent, and the coordinate fallbacks
                // above then apply.
                int pointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
                activePointerIndex = pointerIndex;
            }
            default -> {
                // Same handling as mode 0; only the way the attacher is reached differs, so a
                // change to one branch usually needs the same change in the other.
                switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN -> {
                        activePointerId = ev.getPointerId(0);
                        VelocityTracker velocityTracker = VelocityTracker.obtain();
                        this.velocityTracker = velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                        }
                        try {
                            lastX = ev.getX(activePointerIndex);
                        } catch (Exception e) {
                            lastX = ev.getX();
                        }
                        try {
                            lastY = ev.getY(activePointerIndex);
                        } catch (Exception e) {
                            lastY = ev.getY();
                        }

                        // Ensure we reset our touch tracking state
                        dragging = false;
                    }
                    case MotionEvent.ACTION_MOVE -> {
                        float x;
                        try {
                            x = ev.getX(activePointerIndex);
                        } catch (Exception e) {
                            x = ev.getX();
                        }
                        float y;
                        try {
                            y = ev.getY(activePointerIndex);
                        } catch (Exception e) {
                            y = ev.getY();
                        }

                        float dx = x - lastX;
                        float dy = y - lastY;

                        if (!dragging) {
                            // Use Pythagoras to see if drag length is larger than
                            // touch slop
                            dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                        }

                        if (dragging) {
                            // Here the attacher comes from the CallbackDispatcher's target field
                            // and must be a PhotoZoomAttacher.
                            PhotoZoomAttacher attacher = (PhotoZoomAttacher) ((CallbackDispatcher) target).target;

                            // Do not drag if we are already scaling
                            if (!attacher.touchHandler.scaleDetector.isInProgress()) {
                                // Now perform the actual drag
                                attacher.userMatrix.postTranslate(dx, dy);
                                attacher.applyMatrix();

                                // Check to see if the user has dragged the image to it's
                                // edge...
                                ViewParent parent = attacher.imageView.getParent();
                                if (attacher.allowParentIntercept && !attacher.touchHandler.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                                    // If the user has dragged to a edge and is trying to drag beyond, we
                                    // want to release them so that the parent can take over any touch event.
                                    if ((attacher.horizontalEdge == 2) || ((attacher.horizontalEdge == 0) && (dx >= 1f)) || ((attacher.horizontalEdge == 1) && (dx <= -1f)) || ((attacher.verticalEdge == 0) && (dy >= 1f)) || ((attacher.verticalEdge == 1) && (dy <= -1f))) {
                                        if (parent != null) {
                                            parent.requestDisallowInterceptTouchEvent(false);
                                        }
                                    }
                                } else {
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(true);
                                    }
                                }
                            }
                            // Update the lastX and lastY
                            lastX = x;
                            lastY = y;

                            // Add movement to velocity tracker
                            if (velocityTracker != null) {
                                velocityTracker.addMovement(ev);
                            }
                        }
                    }
                    case MotionEvent.ACTION_CANCEL -> {
                        activePointerId = -1;
                        // Recycle Velocity Tracker
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                    case MotionEvent.ACTION_UP -> {
                        activePointerId = -1;
                        if (dragging && velocityTracker != null) {
                            float x;
                            try {
                                x = ev.getX(activePointerIndex);
                            } catch (Exception e) {
                                x = ev.getX();
                            }

                            // Update the lastX and lastY
                            lastX = x;
                            float y;
                            try {
                                y = ev.getY(activePointerIndex);
                            } catch (Exception e) {
                                y = ev.getY();
                            }
                            lastY = y;

                            // Add movement to velocity tracker
                            velocityTracker.addMovement(ev);
                            // Pixels per second again, matching minFlingVelocity.
                            velocityTracker.computeCurrentVelocity(1000);

                            float vX = velocityTracker.getXVelocity();
                            float vY = velocityTracker.getYVelocity();

                            // If the velocity is greater than minVelocity, perform a fling
                            if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                                PhotoZoomAttacher attacher = (PhotoZoomAttacher) ((CallbackDispatcher) target).target;

                                FlingRunner flingRunner = new FlingRunner(attacher, attacher.imageView.getContext());
                                attacher.flingRunner = flingRunner;
                                // Typed as a plain View, since the padding and size reads are all
                                // the bounds computation needs.
                                View view = attacher.imageView;
                                int width = view.getWidth()
                                        - view.getPaddingLeft() - view.getPaddingRight();
                                int height = view.getHeight()
                                        - view.getPaddingTop() - view.getPaddingBottom();

                                int velocityX = (int) -vX;
                                int velocityY = (int) -vY;

                                attacher.checkBounds();
                                Matrix matrix = attacher.getDrawMatrix();
                                Drawable drawable = attacher.imageView.getDrawable();
                                // As in mode 0, this aliases the attacher's displayRect and is
                                // overwritten in place.
                                RectF rectF = (drawable == null) ? null : attacher.displayRect;
                                if (rectF != null) {
                                    rectF.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    matrix.mapRect(rectF);
                                }

                                if (rectF != null) {
                                    int startX = Math.round(-rectF.left);
                                    int minX;
                                    int maxX;
                                    if (width < rectF.width()) {
                                        minX = 0;
                                        maxX = Math.round(rectF.width() - width);
                                    } else {
                                        minX = maxX = startX;
                                    }

                                    int startY = Math.round(-rectF.top);
                                    int minY;
                                    int maxY;
                                    if (height < rectF.height()) {
                                        minY = 0;
                                        maxY = Math.round(rectF.height() - height);
                                    } else {
                                        minY = maxY = startY;
                                    }

                                    flingRunner.currentX = startX;
                                    flingRunner.currentY = startY;

                                    // If we actually can move, fling the scroller
                                    if ((startX != maxX) || (startY != maxY)) {
                                        flingRunner.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                    }
                                }

                                // The runner is posted whether or not the scroller was started
                                // above.
                                view.post(attacher.flingRunner);
                            }
                        }

                        // Recycle Velocity Tracker
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                    case MotionEvent.ACTION_POINTER_UP -> {
                        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        int pointerId = ev.getPointerId(pointerIndex);
                        if (pointerId == activePointerId) {
                            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                            activePointerId = ev.getPointerId(newPointerIndex);
                            lastX = ev.getX(newPointerIndex);
                            lastY = ev.getY(newPointerIndex);
                        }
                    }
                }
                // The index stored here is the one the next event's coordinate reads use.
                int pointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
                activePointerIndex = pointerIndex;
            }
        }

    }
}
