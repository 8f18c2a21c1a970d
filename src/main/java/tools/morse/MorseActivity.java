/*
 * Sets up the Morse code screen: it binds the activity_morse layout through the base tool
 * activity, then initView styles the status and navigation bars, installs the toolbar as the
 * action bar with a title and subtitle, and wires the clicks.
 */
package tools.morse;

import tools.morse.click.MorseClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityMorseBinding;

import com.gyf.immersionbar.ImmersionBar;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class MorseActivity extends BaseToolActivity<ActivityMorseBinding> {
    
    public static final int DEFAULT_INDEX = 0;

    public MorseActivity() {
        super(R.layout.activity_morse);
    }
    
    @Override
    public final void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(getBinding().toolbar);
        statusBar.statusBarColor(android.R.color.transparent);
        statusBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        boolean isLightMode = getResources().getConfiguration().uiMode != 33;
        // Dark status-bar text and dark navigation icons are used whenever uiMode is anything
        // other than the one value checked above.
        statusBar.statusBarDarkFont(isLightMode);
        statusBar.navigationBarDarkIcon(isLightMode, 0.2F);
        // init applies the settings made on statusBar, so it has to come after them.
        statusBar.init();
        setSupportActionBar(getBinding().toolbar);
        getBinding().ctl.setTitle(getString(R.string.morse_code));
        getBinding().ctl.setSubtitle(getString(R.string.morse_code_subtitle));
        
        // Each control gets its own MorseClickListener keyed by a number, 0 for the navigation
        // icon through 3 for the copy button, so one listener class serves all four controls.
        getBinding().toolbar.setNavigationOnClickListener(new MorseClickListener(this, 0));
        getBinding().button1.setOnClickListener(new MorseClickListener(this, 1));
        getBinding().button2.setOnClickListener(new MorseClickListener(this, 2));
        getBinding().copy.setOnClickListener(new MorseClickListener(this, 3));
    }
}
