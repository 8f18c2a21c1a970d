// Stands in for EasyPhotos' puzzle screen (not served): it holds the menu state its callers set and shows nothing.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.view.View;

public class PuzzleActivity extends Activity {
    /** The puzzle view (shrunk name kept by the callers); its size is the size of the result. */
    public View r;
    /** The menu strip under the puzzle. */
    public View llMenu;
    /** The rotation slider of the selected piece. */
    public View degreeSeekBar;
    /** Index of the piece whose rotation the slider shows. */
    public int degreeIndex = -1;
    /** Which control the menu is showing. */
    public int controlFlag;

    /** Shows the menu item of resId as the active one. */
    public void toggleIvMenu(int resId) {
        if (llMenu != null) {
            llMenu.setVisibility(View.VISIBLE);
        }
    }
}
