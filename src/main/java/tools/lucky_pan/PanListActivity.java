/*
 * Lists every saved wheel in a PanListAdapter loaded from LuckyPanPreferences. Taps on a row, and
 * on its edit and delete icons, go to PanListClickListener. Taps on the title go to a
 * ClickDispatcher. onActivityResult reloads the whole list from storage whatever the result, so
 * changes made on a screen started from here show up when the user returns.
 */
package tools.lucky_pan;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.dispatch.ClickDispatcher;

import app.dialog.action.PanListClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPanListBinding;

import java.util.List;

import tools.lucky_pan.adapter.PanListAdapter;
import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.utils.LuckyPanPreferences;

import work.ralroto.common.base.activity.BaseToolActivity;

public class PanListActivity extends BaseToolActivity<ActivityPanListBinding> {

    public static final int requestCode = 0;
    public PanListAdapter listAdapter;

    public PanListActivity() {
        super(R.layout.activity_pan_list);
    }

    @Override
    public final void initData() {

        super.initData();

        List<LuckyPanItem> allPanData = LuckyPanPreferences.getInstance(this).getAllPanData();

        listAdapter = new PanListAdapter();
        // setList replaces the adapter's data with this list and refreshes the rows.
        listAdapter.setList(allPanData);
        getBinding().recyclerView.setAdapter(listAdapter);

    }

    @Override
    public final void initView() {

        initImmersionBar();
        initNormalToolBar();

        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void setListeners() {

        super.setListeners();

        getBinding().titleTextView.setOnClickListener(new ClickDispatcher(this, 15));

        listAdapter.setOnItemClickListener(new PanListClickListener(this));
        // BaseQuickAdapter only sends child clicks for registered ids, so only these two icons
        // reach the child click listener.
        listAdapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        // A second PanListClickListener instance, separate from the one that handles whole-row
        // taps.
        listAdapter.setOnItemChildClickListener(new PanListClickListener(this));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<LuckyPanItem> allPanData = LuckyPanPreferences.getInstance(this).getAllPanData();
        listAdapter.setList(allPanData);
    }

}
