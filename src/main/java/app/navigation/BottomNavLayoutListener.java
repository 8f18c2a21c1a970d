/*
 * Whenever the observed view is laid out again, recomputes the bottom margin applied through
 * behavior.h. n becomes the view's new bottom minus its current y, and l becomes m plus n minus
 * anchorView's translationY. For example, bottom 1000, y 940, m 16 and translation 0 give n 60 and
 * a margin of 76. Nothing happens when h is null or its params are not MarginLayoutParams.
 */
package app.navigation;

import android.view.View;
import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;

public final class BottomNavLayoutListener implements View.OnLayoutChangeListener {

    public final AHBottomNavigationBehavior behavior;
    public final View anchorView;

    public BottomNavLayoutListener(AHBottomNavigationBehavior behavior, View anchorView) {
        this.behavior = behavior;
        this.anchorView = anchorView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (behavior.h != null) {
            ViewGroup.LayoutParams params = behavior.h.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) behavior.h.getLayoutParams();
                behavior.n = (float) bottom - view.getY();
                behavior.l = behavior.m - anchorView.getTranslationY() + behavior.n;
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) behavior.l);
                behavior.h.requestLayout();
            }
        }
    }
}
