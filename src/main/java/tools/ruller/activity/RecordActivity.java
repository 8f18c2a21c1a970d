/*
 * Lists saved records loaded through MediaUtils in a staggered grid and lets the user check items
 * for batch deletion. selectedCount, selectionMode and adapter.dataList are shared state. The
 * select-all button and back key keep the counter and its label in step with the checked flags.
 * Delete removes checked items, saves the rest and leaves selection mode. Column count follows
 * screen shape.
 */
package tools.ruller.activity;

import app.media2.MediaUtils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRecordBinding;

import java.util.ArrayList;
import java.util.List;

import tools.ruller.adapter.RecordAdapter;
import tools.ruller.baseview.BaseActivity;
import tools.ruller.bean.Item;

public class RecordActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    public ActivityRecordBinding binding;
    public RecordAdapter adapter;
    public int selectedCount;//选中的数量
    public boolean selectionMode;//是否为删除时的选取模式
    public StaggeredGridLayoutManager layoutManager;


    /**
     * View的点击事件回调
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_chooseAll) {
            // Toggles: when every item is already counted as selected, all are cleared, otherwise
            // all are checked; an empty list takes the clear branch with 0 == 0 and keeps the
            // count at 0.
            if (selectedCount == adapter.dataList.size()) {
                setAllChecked(false);
                binding.btnChooseAll.setText(R.string.ruller_select_all);
                selectedCount = 0;
            } else {
                setAllChecked(true);
                binding.btnChooseAll.setText(R.string.ruller_deselect_all);
                selectedCount = adapter.dataList.size();
            }
            binding.tvSelectedCount.setText("" + selectedCount);

        } else if (id == R.id.btn_delete) {
            // Resetting i to -1 makes the i++ restart the scan at 0 after each removal, so shifted
            // indices are never skipped; e.g. with A and C checked in [A, B, C], A goes at 0, then
            // C at 1, leaving [B].
            for (int i = 0; i < adapter.dataList.size(); i++) {
                if (adapter.dataList.get(i).getIsChecked()) {
                    ArrayList<Item> items = adapter.dataList;
                    if (items.size() != 0 && i >= 0 && i < items.size()) {
                        items.remove(i);
                        // Each removal is reported at the index it had at that moment, matching
                        // the list after earlier removals.
                        adapter.notifyItemRemoved(i);
                    }
                    //删除后从头重新检查
                    i = -1;
                }
            }
            //删除结束后默认回到非选择模式
            selectionMode = false;
            binding.btnChooseAll.setText(R.string.ruller_select_all);
            binding.layoutOperation.setAnimation(AnimationUtils.loadAnimation(this, R.anim.record_layout_out_anim));
            binding.layoutOperation.getAnimation().start();
            binding.layoutOperation.setVisibility(View.GONE);
            // Saving after the loop means the stored list matches what remains on screen.
            MediaUtils.saveRecorderList(this, adapter.dataList);
            // The empty view is only shown here, never hidden, since a list that was non-empty had
            // it hidden in onCreate.
            if(adapter.dataList.isEmpty()) binding.emptyView.setVisibility(View.VISIBLE);
            selectedCount = 0;
        }
    }


    /**
     * List全部选中或全部取消选中
     *
     * @param flag 全部选中或取消 true/false
     */
    public final void setAllChecked(boolean flag) {
        // Only item flags change here; callers set selectedCount and the button text themselves.
        for (int i = 0; i < adapter.dataList.size(); i++) {
            adapter.dataList.get(i).setIsChecked(flag);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {//配置变化时重新计算列数
        super.onConfigurationChanged(newConfig);
        updateSpanCount();
    }


    /**
     * Portrait or square screens get 2 columns and wider ones 3; e.g. 1080 x 2340 gives 2, and
     * 2340 x 1080 gives 3.
     */
    public final void updateSpanCount() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）
        if (width <= height) {
            layoutManager.setSpanCount(2);
        } else if (width >= height) {
            layoutManager.setSpanCount(3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        //字体大小错乱的问题
        Configuration cfg = getResources().getConfiguration();
        // Pinning fontScale to 1.0 and setting scaledDensity equal to density makes sp sizes
        // render like dp, e.g. density 3.0 gives scaledDensity 3.0 whatever the system font size.
        cfg.fontScale = 1.0f;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dm.scaledDensity = cfg.fontScale * dm.density;
        getBaseContext().getResources().updateConfiguration(cfg, dm);
        //传递来了值表示为横屏模式
        Intent intent = getIntent();
        // Any bundle extra forces landscape, otherwise portrait; with a null intent the
        // orientation is left alone.
        if (null != intent) {
            if (intent.getBundleExtra("bundle") != null) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        List<Item> itemList = MediaUtils.loadRecorderList(this);
        if (itemList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        //默认非选择模式
        selectionMode = false;

        //绑定事件监听
        binding.btnChooseAll.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);

        // Starts at 3 columns; onStart calls updateSpanCount, which corrects this to the screen's
        // shape.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RecordAdapter(this, R.layout.item);
        adapter.dataList.addAll(itemList);
        adapter.notifyDataSetChanged();
        //往适配器添加事件监听
        adapter.itemListener = this;
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public final void onStart() {
        super.onStart();
        String lang = getResources().getConfiguration().locale.getLanguage();
        updateSpanCount();
    }

    /**
     * Non-back keys get the default handling. Back sets result 100, then either leaves selection
     * mode (clearing checks, hiding the operation bar and resetting the counter) or finishes;
     * returning true consumes the key either way.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //"返回"KeyEvent.KEYCODE_BACK(4)
        if(keyCode != KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        setResult(100);
        if (selectionMode) {
            selectionMode = false;
            setAllChecked(false);
            binding.layoutOperation.setAnimation(AnimationUtils.loadAnimation(this, R.anim.record_layout_out_anim));
            binding.layoutOperation.getAnimation().start();
            binding.layoutOperation.setVisibility(View.GONE);
            binding.btnChooseAll.setText(R.string.ruller_select_all);
            selectedCount = 0;
            binding.tvSelectedCount.setText(""+selectedCount);
        }  else {
            finish();
        }
        return true;
    }
}
