/*
 * Helps a layout decide whether its content can scroll and shifts views by a pull offset.
 * findTargetChild walks down the view tree to the scrollable child under a touch point.
 * canScrollUp and canScrollDown ask ScrollUtil about targetView with the stored touch state.
 * translateViews moves the top, bottom or root views. startScroll sets a starting offset, after
 * which this object, as an animator listener, scrolls scrollView by the change between successive
 * animated values.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import scrollutil.ScrollUtil;
import touch.TouchState;

public final class ScrollOffsetHelper implements ValueAnimator.AnimatorUpdateListener {
    public View scrollView;
    public final View rootView;
    public int lastOffset = 0;
    public final TouchState touchState;
    /**
     * Let a caller block scrolling in one direction regardless of what the content allows.
     */
    public boolean upEnabled = true;
    public boolean downEnabled = true;
    public View topView;
    public View bottomView;
    public View targetView;


    public ScrollOffsetHelper(View scrollView) {
        touchState = new TouchState();
        touchState.enabled = true;
        this.scrollView = scrollView;
        this.rootView = scrollView;
        targetView = rootView;
    }

    // 查找触摸点下的可滚动子View，找不到时返回 defaultView
    public static View findTargetChild(View view, PointF touchPoint, View defaultView) {
        View result = defaultView;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            boolean touchedChild = false;
            int count = viewGroup.getChildCount();
            View childView = null;
            PointF lastChildPoint = new PointF();
            // Checks children from the last index down, so the child drawn on top wins where
            // children overlap; isTouchInChild fills lastChildPoint, which is used to shift the
            // touch point into the hit child.
            while (count > 0) {
                childView = viewGroup.getChildAt(count - 1);
                if (ScrollUtil.isTouchInChild(viewGroup, childView, touchPoint.x, touchPoint.y, lastChildPoint)) {
                    touchedChild = true;
                    break;
                }
                count--;
            }

            if (touchedChild) {
                // A ViewPager is never picked itself; like any non-scrollable child it is searched
                // recursively, so a scrollable view inside it can still be found.
                if (!(childView instanceof ViewPager) && ScrollUtil.isScrollable(childView)) {
                    result = childView;
                } else {
                    // The shift is undone after the recursive call, so the caller's PointF ends
                    // unchanged.
                    touchPoint.offset(lastChildPoint.x, lastChildPoint.y);
                    result = findTargetChild(childView, touchPoint, defaultView);
                    touchPoint.offset(-lastChildPoint.x, -lastChildPoint.y);
                }
            }
        }
        return result;
    }

    public boolean canScrollUp() {
        return upEnabled && ScrollUtil.canScrollUp(targetView, (PointF) touchState.point, touchState.enabled);
    }

    public boolean canScrollDown() {
        return downEnabled && ScrollUtil.canScrollDown(targetView, (PointF) touchState.point);
    }

    /**
     * A positive offset moves the topId view down and a negative one moves the bottomId view up,
     * resetting whichever one the sign does not fit if it was displaced. If either moved, the root
     * is set to 0, otherwise the root itself moves. topView and bottomView take the positive and
     * negative parts, so offset 40 puts them at 40 and 0. An id of -1 skips that lookup.
     */
    public void translateViews(int offset, int topId, int bottomId) {
        View view;
        boolean translationFlag = false;
        if (topId != -1 && (view = rootView.findViewById(topId)) != null) {
            if (offset > 0) {
                view.setTranslationY(offset);
                translationFlag = true;
            } else if (view.getTranslationY() > 0) {
                view.setTranslationY(0);
            }
        }
        if(bottomId != -1 && (view = rootView.findViewById(bottomId)) != null){
            if (offset < 0) {
                view.setTranslationY(offset);
                translationFlag = true;
            } else if (view.getTranslationY() < 0) {
                view.setTranslationY(0);
            }
        }
        if (!translationFlag) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }
        if (topView != null) {
            topView.setTranslationY(Math.max(0, offset));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, offset));
        }
    }


    /**
     * A negative velocity needs room to scroll toward the end and a positive one room toward the
     * start. When that holds, the velocity becomes lastOffset, the base for the first frame, and
     * this is returned. It returns null for zero, a null scrollView or no room.
     */
    public ScrollOffsetHelper startScroll(int velocity) {
        if (scrollView != null && velocity != 0 && ((velocity < 0 && scrollView.canScrollVertically(1))
                || (velocity > 0 && scrollView.canScrollVertically(-1)))) {
            lastOffset = velocity;
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer; any other type makes this cast throw outside the
        // try.
        int currOffset = (int) animation.getAnimatedValue();
        try {
            // Scrolls by the change since the last frame times scaleY: values 100 then 130 at
            // scale 1 scroll by 30.
            float num = (currOffset - lastOffset) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy((int) num);
            } else {
                scrollView.scrollBy(0, (int) num);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs even after a caught failure, so the next frame does not repeat the lost delta.
        lastOffset = currOffset;
    }
}
