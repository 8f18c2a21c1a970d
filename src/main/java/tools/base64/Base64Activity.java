/*
 * Builds the Base64 tool screen: the base class sets up the immersion bar and toolbar, then ctl
 * gets its title and subtitle. Each of the four controls gets its own Base64ClickListener bound to
 * this activity.
 */
package tools.base64;

import app.encoding.Base64ClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityBase64Binding;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class Base64Activity extends BaseToolActivity<ActivityBase64Binding> {

    public static final int DEFAULT_MODE = 0;

    public Base64Activity() {
        super(R.layout.activity_base64);
    }

    @Override
    public final void initView() {
        // Both calls come from BaseToolActivity and run before the titles are set on ctl.
        initImmersionBar();
        initNormalToolBar();
        getBinding().ctl.setTitle(getString(R.string.base64));
        getBinding().ctl.setSubtitle(getString(R.string.base64_subtitle));

        // One listener class serves all four controls. The code picks the action: 0 navigation, 1
        // decode, 2 encode, 3 copy.
        getBinding().toolbar.setNavigationOnClickListener(new Base64ClickListener(this, 0));
        getBinding().button1.setOnClickListener(new Base64ClickListener(this, 1));
        getBinding().button2.setOnClickListener(new Base64ClickListener(this, 2));
        getBinding().copy.setOnClickListener(new Base64ClickListener(this, 3));
    }
}
