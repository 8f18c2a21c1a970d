/*
 * On every animation frame of the observed view, recomputes two bottom margins and stores the
 * float results back in the behavior's fields k and l. Each target is skipped when it is null or
 * its layout params are not MarginLayoutParams. requestLayout follows each change because
 * setMargins alone does not run a new layout pass.
 */
package app.navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;

/**
 * 动画过程中同步调整两个视图的底部边距
 */
public final class BottomNavAnimationListener implements ViewPropertyAnimatorUpdateListener {

    public final AHBottomNavigationBehavior behavior;

    public BottomNavAnimationListener(AHBottomNavigationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(View view) {
        if (this.behavior.g != null) {
            final ViewGroup.LayoutParams params = this.behavior.g.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                // The margin is the view's height minus its translationY: height 56 with
                // translationY 20 gives 36. The int cast below drops any fraction.
                this.behavior.k = view.getMeasuredHeight() - view.getTranslationY();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.behavior.g.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) this.behavior.k);
                this.behavior.g.requestLayout();
            }
        }

        if (this.behavior.h != null) {
            final ViewGroup.LayoutParams paramsFloatingBtn = this.behavior.h.getLayoutParams();
            if (paramsFloatingBtn instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.behavior.h.getLayoutParams();
                // This is the same sum as BottomNavLayoutListener uses, with this view's
                // translationY in place of the anchor's.
                this.behavior.l = this.behavior.m - view.getTranslationY() + this.behavior.n;
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) this.behavior.l);
                this.behavior.h.requestLayout();
            }
        }
    }
}
