/*
 * Drives the pager from the tab row. Selecting a tab stores its index in the activity's position
 * field and moves ViewPager2 to that page, while unselect and reselect events do nothing.
 */
package tools.hot_serach;

import com.google.android.material.tabs.TabLayout;

public final class HotSearchTabListener implements TabLayout.OnTabSelectedListener {
    public final HotSearchActivity activity;

    public HotSearchTabListener(HotSearchActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        HotSearchActivity.setPosition(this.activity, position);
        // The value read back is the index stored on the line before, so the pager lands on the
        // page at the tapped tab's position.
        this.activity.binding.viewPager2.setCurrentItem(HotSearchActivity.getPosition(this.activity));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
