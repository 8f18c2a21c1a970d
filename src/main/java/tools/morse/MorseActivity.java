package tools.morse;

import tools.morse.click.MorseClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityMorseBinding;

import com.gyf.immersionbar.i;

import work.ralroto.common.base.activity.BaseToolActivity;

/**
 * Morse code tool screen. The activity_morse layout is handed to the base activity.
 */
public final class MorseActivity extends BaseToolActivity<ActivityMorseBinding> {
    
    public static final int DEFAULT_INDEX = 0;

    public MorseActivity() {
        super(R.layout.activity_morse);
    }
    
    @Override
    public final void initView() {
        i statusBar = i.q(this);
        statusBar.o(getBinding().h);
        statusBar.m(android.R.color.transparent);
        statusBar.h(work.ralroto.common.R.color.md_theme_background);
        // Compares the whole uiMode value, so only exactly 33 is treated as dark and any other
        // combination counts as light.
        boolean isLightMode = getResources().getConfiguration().uiMode != 33;
        statusBar.n(isLightMode);
        statusBar.i(0.2F, isLightMode);
        statusBar.f();
        setSupportActionBar(getBinding().h);
        getBinding().e.setTitle(getString(R.string.morse_code));
        getBinding().e.setSubtitle(getString(R.string.morse_code_subtitle));
        
        // Each click target gets its own code, 0 for navigation and then 1 to 3, passed to
        // MorseClickListener together with this activity.
        getBinding().h.setNavigationOnClickListener(new MorseClickListener(this, 0));
        getBinding().a.setOnClickListener(new MorseClickListener(this, 1));
        getBinding().b.setOnClickListener(new MorseClickListener(this, 2));
        getBinding().d.setOnClickListener(new MorseClickListener(this, 3));
    }
}
