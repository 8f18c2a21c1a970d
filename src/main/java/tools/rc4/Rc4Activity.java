/*
 * Sets up a tool screen with a collapsing toolbar and encrypt, decrypt and copy buttons. Every
 * control goes to the one Rc4ClickListener class, which tells them apart by an integer code: 0
 * navigation, 1 encrypt, 2 decrypt, 3 copy.
 */
package tools.rc4;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRc4Binding;

import com.gyf.immersionbar.ImmersionBar;

import rc4ui.Rc4ClickListener;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class Rc4Activity extends BaseToolActivity<ActivityRc4Binding> {
    public static final int defaultCode = 0;

    public Rc4Activity() {
        // The layout id goes to BaseToolActivity, and initView casts its getBinding() result to
        // ActivityRc4Binding.
        super(R.layout.activity_rc4);
    }

    @Override
    public final void initView() {
        // Status-bar fonts and navigation-bar icons turn dark for every uiMode value except
        // exactly 33.
        ImmersionBar.with(this).titleBar(((ActivityRc4Binding) getBinding()).toolbar).statusBarColor(17170445).navigationBarColor(work.ralroto.common.R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f).init();
        setSupportActionBar(((ActivityRc4Binding) getBinding()).toolbar);
        ((ActivityRc4Binding) getBinding()).collapsingToolbar.setTitle(getString(R.string.rc4));
        ((ActivityRc4Binding) getBinding()).collapsingToolbar.setSubtitle(getString(R.string.rc4_subtitle));
        ((ActivityRc4Binding) getBinding()).toolbar.setNavigationOnClickListener(new Rc4ClickListener(this, 0));
        ((ActivityRc4Binding) getBinding()).btnEncrypt.setOnClickListener(new Rc4ClickListener(this, 1));
        ((ActivityRc4Binding) getBinding()).btnDecrypt.setOnClickListener(new Rc4ClickListener(this, 2));
        ((ActivityRc4Binding) getBinding()).btnCopy.setOnClickListener(new Rc4ClickListener(this, 3));
    }

}
