/*
 * A TabLayout listener whose selected, unselected and reselected callbacks all do nothing, so tab
 * changes produce no action.
 */
package app.calculator.ui;

import com.google.android.material.tabs.TabLayout;

public final class NoOpTabListener implements TabLayout.OnTabSelectedListener {

    public NoOpTabListener() {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }
}
