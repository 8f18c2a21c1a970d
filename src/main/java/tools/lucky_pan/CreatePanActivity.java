/*
 * Builds the screen for creating or editing a wheel's list of options. initData reads an optional
 * LuckyPanItem from the intent extra "intent_key_pan_data". When it is present, its title and
 * options are loaded; when it is absent, two options with empty names are seeded. The options go
 * into a PanDataAdapter that is then attached to the list. setListeners wires save, add-option and
 * per-row actions, and it uses panAdapter, so initData must have run before it.
 */
package tools.lucky_pan;

import app.dispatch.ClickDispatcher;

import app.dispatch3.ActionHandler;

import app.click.MultiClickListener;

import androidx.recyclerview.widget.DividerItemDecoration;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityCreatePanBinding;

import java.io.Serializable;
import java.util.ArrayList;

import tools.lucky_pan.adapter.PanDataAdapter;
import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.bean.PanDataItem;

import work.ralroto.common.base.activity.BaseToolActivity;

public class CreatePanActivity extends BaseToolActivity<ActivityCreatePanBinding> {

    public static final int requestCode = 0;

    public PanDataAdapter panAdapter;

    public CreatePanActivity() {
        super(R.layout.activity_create_pan);
    }

    @Override
    public final void initData() {
        super.initData();

        // A null extra means a new wheel. Any non-null extra is cast to LuckyPanItem below.
        Serializable serializableExtra = getIntent().getSerializableExtra("intent_key_pan_data");
        // 没有数据，表示当前是新增
        panAdapter = new PanDataAdapter(this, R.layout.item_pan_data);
        ArrayList<PanDataItem> demoData = new ArrayList<>();

        if (null != serializableExtra) {
            LuckyPanItem luckyPanItem = (LuckyPanItem) serializableExtra;
            getBinding().etTitle.setText(luckyPanItem.getTitle());
            demoData.addAll(luckyPanItem.getData());
        }else{
            // 给个默认的
            PanDataItem panDataItem1 = new PanDataItem().setName("");
            PanDataItem panDataItem2 = new PanDataItem().setName("");
            demoData.add(panDataItem1);
            demoData.add(panDataItem2);
        }

        // The options are inserted at the front of the adapter's own list, and the adapter is
        // notified before it is attached to the RecyclerView.
        panAdapter.items.addAll(0,demoData);
        panAdapter.notifyDataSetChanged();

        getBinding().rvList.setAdapter(panAdapter);
    }

    @Override
    public final void initView() {

        initImmersionBar();
        initNormalToolBar();

        getBinding().rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * The save listener receives the title text as it reads when this method runs, not when the
     * button is tapped.
     */
    @Override
    public final void setListeners() {

        super.setListeners();

        // 保存
        getBinding().ivSavePan.setOnClickListener(new MultiClickListener(3, this, getBinding().etTitle.getText().toString()));
        // 添加文本
        getBinding().tvAddOption.setOnClickListener(new ClickDispatcher(this, 14));
        // PanDataAdapter only wires the per-row delete and weight clicks when this field is
        // non-null at bind time.
        panAdapter.actionListener = new ActionHandler(this, 8);
    }

}
