/*
 * Sets up the today-in-history screen. It styles the system bars around the toolbar, logs the tool
 * id from the launching intent along with the tool that matches it, and puts a title and today's
 * date in the collapsing toolbar. Unless a VPN is active, it then sends a GET request whose result
 * goes to HistoryLoadCallback, which is handed this activity.
 */
package tools.history;

import app.tool.ToolInfo;

import app.util.AppUtils;

import app.http.GetRequest;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityHistoryBinding;
import cn.ralroto.toolboxlib.utils.ToolUtils;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import historyui.FragmentComponent;
import historyui.HistoryLoadCallback;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class HistoryActivity extends BaseToolActivity<ActivityHistoryBinding> {

    /**
     * Default for getIntExtra, so a missing extra reads as 0 and skips the tool lookup; a tool
     * whose real id is 0 would skip it too.
     */
    public static final int UNSET_ID = 0;
    public HashMap resultCache = new HashMap();
    public final ArrayList items = new ArrayList();

    public HistoryActivity() {
        super(R.layout.activity_history);
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(((ActivityHistoryBinding) getBinding()).toolbar);
        bar.statusBarColor(android.R.color.transparent);
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        // Dark status-bar text and dark navigation icons are chosen whenever the configuration's
        // uiMode is any value other than 33.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f);
        // Only init() applies the settings; the calls before it just set options on the builder,
        // so it has to come last.
        bar.init();

        setSupportActionBar(((ActivityHistoryBinding) getBinding()).toolbar);

        // The extra key comes from BaseToolActivity's companion, so the caller must put the id
        // under that same key.
        int toolId = getIntent().getIntExtra(BaseToolActivity.Companion.getToolInfoId(), UNSET_ID);
        LogUtils.d(toolId);
        if (toolId != UNSET_ID) {
            ToolInfo tool = null;
            // Linear scan where the first tool with a matching id wins; tool stays null when none
            // matches.
            for (ToolInfo candidate : ToolUtils.INSTANCE.getAllTools()) {
                if ((candidate.getId() == toolId)) {
                    tool = candidate;
                    break;
                }
            }
            // The lookup result is only logged, and it is null when no tool has the id.
            LogUtils.d(tool);
        }

        ((ActivityHistoryBinding) getBinding()).collapsingToolbar.setTitle(getString(R.string.today_in_history));
        ((ActivityHistoryBinding) getBinding()).collapsingToolbar.setSubtitle(
                new SimpleDateFormat("今天日期：yyyy年MM月dd日").format(new Date()));

        ((ActivityHistoryBinding) getBinding()).toolbar.setNavigationOnClickListener(new FragmentComponent(this, 0));

        ((ActivityHistoryBinding) getBinding()).recyclerView.setItemViewCacheSize(999);

        // The history request is skipped entirely while AppUtils reports an active VPN, so no data
        // callback runs in that case.
        if (!AppUtils.isVpnActive(this)) {
            AppUtils.hideKeyboard(this);
            // The base URL is read from the "app_config" preferences key "history_base_url", with
            // a built-in default, and "histoday/" is appended with no separator, so a stored value
            // must end with "/".
            new GetRequest(com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("history_base_url", "http://hao.360.com/") + "histoday/", null, null)
                    .createTask()
                    .execute(new HistoryLoadCallback(this));
        }

        ((ActivityHistoryBinding) getBinding()).fab.setOnClickListener(new FragmentComponent(this, 1));
    }
}
