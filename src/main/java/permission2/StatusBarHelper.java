package permission2;

import android.app.Activity;
import android.content.res.Configuration;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Styles the status bar of the calculator screens: dark icons on the light theme, light icons at
 * night, with the content kept below the bar.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void apply(Activity activity) {
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        ImmersionBar.with(activity).statusBarDarkFont(!night).fitsSystemWindows(false).init();
    }
}
