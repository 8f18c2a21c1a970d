/*
 * Sets up the pinyin query tool screen: it titles the toolbar, configures the result list and
 * sends clicks on the input field's end icon to the shared ClickDispatcher under code 9. keyMap
 * and historyItems are public, so code outside this class can reach them; nothing here fills them.
 */
package tools.abbreviation;

import app.dispatch.ClickDispatcher;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityAbbreviationBinding;

import java.util.ArrayList;
import java.util.HashMap;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class AbbreviationActivity extends BaseToolActivity<ActivityAbbreviationBinding> {

    public static final int DEFAULT_MODE = 0;

    public HashMap keyMap = new HashMap();

    public final ArrayList historyItems = new ArrayList<>();

    public AbbreviationActivity() {
        super(R.layout.activity_abbreviation);
    }

    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        getBinding().toolbar.setTitle(getString(R.string.pinyin_query));

        // Keeping up to 9999 off-screen item views means rows that scroll away are kept rather
        // than sent to the recycled pool and bound again.
        getBinding().recyclerView.setItemViewCacheSize(9999);
        getBinding().textInputLayout.setEndIconOnClickListener(new ClickDispatcher(this, 9));
    }
}
