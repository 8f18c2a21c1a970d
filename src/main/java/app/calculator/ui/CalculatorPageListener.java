/*
 * Keeps CalculatorMainActivity in step with its ViewPager. On each page selection it stores the
 * page index, refreshes the mode buttons and toggles the three expression menu items in
 * settingsMenu. Page 0 enables them, page 1 disables them, and any other index leaves them as they
 * were. The scrolling callbacks are empty.
 */
package app.calculator.ui;

import android.view.Menu;
import android.widget.PopupMenu;

import androidx.viewpager.widget.ViewPager;

import cn.ralroto.toolboxlib.R;

import tools.calculator.CalculatorMainActivity;

public final class CalculatorPageListener implements ViewPager.OnPageChangeListener {

    public final CalculatorMainActivity activity;

    public CalculatorPageListener(CalculatorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        final CalculatorMainActivity activity = this.activity;
        // currentTab is set first so the switch below reads the new page index rather than the old
        // one.
        activity.currentTab = position;
        activity.updateModeButtons();
        PopupMenu popupMenu = activity.settingsMenu;
        Menu menu = popupMenu.getMenu();
        switch (activity.currentTab) {
            case 0:
           
                menu.findItem(R.id.action_show_functions).setEnabled(true);
                //自定义输入
                menu.findItem(R.id.action_custom_input).setEnabled(true);
                //记录单步运算
                menu.findItem(R.id.action_show_calc_step).setEnabled(true);
                break;
            case 1:
            
                menu.findItem(R.id.action_show_functions).setEnabled(false);
                menu.findItem(R.id.action_custom_input).setEnabled(false);
                menu.findItem(R.id.action_show_calc_step).setEnabled(false);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
