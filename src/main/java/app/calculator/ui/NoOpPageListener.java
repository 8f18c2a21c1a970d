/*
 * A ViewPager page-change listener whose three callbacks all have empty bodies, so registering it
 * reacts to no paging event.
 */
package app.calculator.ui;

import androidx.viewpager.widget.ViewPager;

public final class NoOpPageListener implements ViewPager.OnPageChangeListener {

    public NoOpPageListener() {
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
