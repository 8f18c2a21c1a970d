/*
 * Draws each finger on the surface as a filled circle with rings that spread outward and fade, and
 * reports the finger count to a listener as fingers land and lift. onTouchEvent creates, moves and
 * removes FingertipPointer entries in a SparseArray keyed by pointer ID. drawFrame reads the same
 * entries on each frame and advances their ripple state. A pointer is drawn larger and in its
 * selected colour when its selectedIndex equals its index; touch handling starts selectedIndex at
 * -1.
 */
package tools.fingertip_wheel.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import surface.CallbackSink;
import surface.DrawingSurfaceView;
import surface.FingertipPointer;
import surface.Ripple;

public class FingertipContainerView extends DrawingSurfaceView {
    public final int backgroundColor;
    /**
     * Keyed by MotionEvent pointer ID, which stays fixed for a finger through the whole gesture,
     * unlike its index.
     */
    public final SparseArray<FingertipPointer> pointers;
    public final Random random;
    public int lockedPointerIndex;
    public ValueAnimator animator;
    public CallbackSink fingertipListener;

    public FingertipContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        holder = getHolder();
        holder.addCallback(this);

        paint = new Paint();
        paint.setAntiAlias(true);

        backgroundColor = Color.parseColor("#000000");

        pointers = new SparseArray<>(10);
        random = new Random();
        lockedPointerIndex = -1;
    }

    @Override
    public final void drawFrame(Canvas canvas, Paint paint) {
        canvas.drawColor(backgroundColor);

        for (int i = 0; i < pointers.size(); i++) {
            int pointerId = pointers.keyAt(i);

            FingertipPointer pointer = pointers.get(pointerId);

            int defaultColor = pointer.color;

            paint.setColor(defaultColor);
            paint.setStrokeWidth(pointer.strokeWidth);
            if (pointer.fill) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setStrokeCap(Paint.Cap.ROUND);

            // 被选中的指针颜色
            boolean isViewState = pointer.selectedIndex == pointer.index;
            if (isViewState) {
                paint.setColor(pointer.selectedColor);
            } else {
                // 重置为默认颜色
                paint.setColor(defaultColor);
            }

            // 被选中的指针半径
            float extRadius = isViewState ? pointer.strokeWidth * 20 : 0;
            // With size at 120 units, the core circle has a radius of 30 units, e.g. 90 px when a
            // unit is 3 px. A selected pointer adds strokeWidth * 20 on top.
            float staticRadius = pointer.size / 4f;
            paint.setAlpha(255);
            canvas.drawCircle(pointer.x, pointer.y, staticRadius + extRadius, paint);

            ArrayList<Ripple> ripples = pointer.ripples;
            // Seeds the first ring for a new pointer, and seeds again once every ring has faded
            // away.
            if (ripples.size() == 0) {
                ripples.add(new Ripple(staticRadius));
            }

            for (int j = 0; j < ripples.size(); j++) {
                Ripple ripple = ripples.get(j);
                paint.setAlpha(ripple.alpha);

                // 圆环叠加层
                canvas.drawCircle(pointer.x, pointer.y, ripple.radius - paint.getStrokeWidth() + extRadius, paint);

                // 完全透明后移除
                if (ripple.alpha <= 0) {
                    // Removing with j-- stops the loop from skipping the ring that shifts into
                    // slot j.
                    ripples.remove(j--);
                } else {

                    // 增加透明度逐渐消失
                    if (pointer.fadeOut) {
                        // Alpha falls linearly from 255 at radius 0 to 0 at half the size. With
                        // size 360, a ring at radius 90 gets 255 - 127.5, truncated to 127. At
                        // radius 180 it reaches 0 and is removed on the next frame.
                        ripple.alpha = (int) (255 - (ripple.radius / ((pointer.size / 2f) / 255f)));
                    }

                    // 增加半径逐渐扩大
                    ripple.radius = ripple.radius + pointer.rippleSpeed;
                }
            }


            if (ripples.size() > 0) {
                // A new ring is added once the newest one has grown past staticRadius +
                // rippleSpacing; with values of 90 and 30, that happens when it exceeds 120.
                if (ripples.get(ripples.size() - 1).radius > pointer.rippleSpacing + staticRadius) {
                    ripples.add(new Ripple(staticRadius));
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // 新手指按下，添加指针
                Context context = getContext();
                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);

                FingertipPointer pointer = new FingertipPointer();
                // One dp rounded to whole pixels; density 2.75 gives (int) 3.25 = 3. Stroke, size
                // and ring spacing are all multiples of it.
                int unit = (int) (1.0f * context.getResources().getDisplayMetrics().density + 0.5f);
                pointer.strokeWidth = unit;
                pointer.size = unit * 120;
                pointer.x = x;
                pointer.y = y;
                pointer.ripples = new ArrayList<>();
                pointer.rippleSpeed = 1;
                pointer.rippleSpacing = unit * 10;
                pointer.color = Color.parseColor("#537bee");
                pointer.selectedColor = Color.parseColor("#b63b31");
                pointer.fill = true;
                pointer.fadeOut = true;
                pointer.selectedIndex = -1;
                // Stores the action index from the down event. drawFrame compares it with
                // selectedIndex, which starts at -1, so a new pointer is never drawn as selected.
                pointer.index = pointerIndex;
                pointers.append(pointerId, pointer);

                // 通知当前手指数量
                if (fingertipListener != null) {
                    // getPointerCount already includes the finger that just landed.
                    final int fingertipCount = event.getPointerCount();
                    fingertipListener.onWheelStateChanged(fingertipCount);
                }
            }

            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                pointers.remove(pointerId);

                // 通知抬起后剩余的手指数量
                if (fingertipListener != null) {
                    // getPointerCount still counts the finger being lifted, hence the minus one;
                    // lifting one of three fingers reports 2.
                    final int indexCount = event.getPointerCount() - 1;
                    fingertipListener.onWheelStateChanged(indexCount);
                }
            }
            case MotionEvent.ACTION_CANCEL -> {
                // The gesture was cancelled, so every pointer is dropped and a count of 0 is
                // reported.
                pointers.clear();

                if (fingertipListener != null) {
                    fingertipListener.onWheelStateChanged(0);
                }
            }
            case MotionEvent.ACTION_MOVE -> {
                // 直接更新位置坐标, 不添加新的
                for (int i = 0; i < event.getPointerCount(); i++) {
                    float x = event.getX(i);
                    float y = event.getY(i);
                    int pId = event.getPointerId(i);

                    // Fingers with no entry are skipped.
                    FingertipPointer pointer = pointers.get(pId);
                    if (pointer != null) {
                        pointer.x = x;
                        pointer.y = y;
                    }
                }
            }
        }

        // Returning true claims each event, so the view keeps receiving the later moves and lifts
        // of the gesture.
        return true;
    }

    // 设置指尖监听器
    public void setFingertipListener(CallbackSink listener) {
        this.fingertipListener = listener;
    }
}
