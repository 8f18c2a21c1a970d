package tools.ruller.baseview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the ruler's screens: back first gives the screen the chance to close an open panel.
 */
public class BaseActivity extends AppCompatActivity {

    /** True when back closed a panel of the screen; then the screen stays open. */
    public boolean closePanelOnBack() {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!closePanelOnBack()) {
            super.onBackPressed();
        }
    }
}
