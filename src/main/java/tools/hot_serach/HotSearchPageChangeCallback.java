/*
 * Mirrors swipes onto the tab row. When ViewPager2 reports a selected page, the tab with the same
 * index in the activity's binding is selected, so tab and page positions must map one to one.
 */
package tools.hot_serach;

import androidx.viewpager2.widget.ViewPager2;

public final class HotSearchPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HotSearchActivity activity;

    public HotSearchPageChangeCallback(HotSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.binding.tabs.selectTab(this.activity.binding.tabs.getTabAt(position));
    }
}
