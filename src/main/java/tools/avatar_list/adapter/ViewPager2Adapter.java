/*
 * Supplies ViewPager2 pages from a fragments list that the caller fills: the page count is the
 * list size and page i is the fragment at index i. fragments must be set before the pager binds.
 */
package tools.avatar_list.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2Adapter extends FragmentStateAdapter {
    public ArrayList fragments;

    public ViewPager2Adapter(FragmentActivity mFragmentActivity) {
        super(mFragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored fragment instance for the position; no new fragment is created here.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
