/*
 * Forwards tab selection to the activity by tab position. Unselect and reselect events are
 * ignored.
 */
package tools.puzzle

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(val activity: PuzzleActivity): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.showTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
