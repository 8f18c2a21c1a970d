/*
 * Serves the hot-search pages to ViewPager2 by returning, for each position, the fragment already
 * built into the activity's list, under a fixed count.
 */
package tools.hot_serach;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class HotSearchPagerAdapter extends FragmentStateAdapter {
    public final HotSearchActivity activity;

    public HotSearchPagerAdapter(HotSearchActivity activity, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.activity.list.get(position);
    }

    @Override
    public final int getItemCount() {
        // Fixed at 5 to match the five fragments initView adds; a larger count would make
        // createFragment index past the end of the list.
        return 5;
    }
}
