/*
 * Screen whose root layout sends every tap to the shared ClickDispatcher under code 18. colorIndex
 * is public state that starts at 0 and is not changed in this class.
 */
package tools.bad_point_detection;

import app.dispatch.ClickDispatcher;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityScreenBinding;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class ScreenActivity extends BaseToolActivity<ActivityScreenBinding> {
    public int colorIndex = 0;

    public ScreenActivity() {
        super(R.layout.activity_screen);
    }

    @Override
    public final void initView() {
        getBinding().rootLayout.setOnClickListener(new ClickDispatcher(this, 18));
    }
}
