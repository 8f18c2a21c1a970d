/*
 * Runs the main wheel screen. It loads every saved wheel from LuckyPanPreferences, treats the
 * first as current, and shows that wheel's options on luckyPanView, its title, and an empty
 * result. If storage holds no wheels, a default template is created and saved first.
 * onActivityResult reloads the first wheel whatever the request or result code, so the screen
 * picks up any edits made on a screen it started. Separate listeners handle navigation, starting a
 * spin, opening the list, and the end of the spin animation.
 */
package tools.lucky_pan;

import app.listener.DispatchListener;

import app.dialog.action.LuckyPanClickListener;

import android.content.Intent;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityLuckyPanBinding;

import java.util.List;

import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.bean.PanDataItem;
import tools.lucky_pan.utils.LuckyPanPreferences;

import work.ralroto.common.base.activity.BaseToolActivity;

public class LuckyPanActivity extends BaseToolActivity<ActivityLuckyPanBinding> {

    public static final int requestCode = 0;

    public LuckyPanActivity() {
        super(R.layout.activity_lucky_pan);
    }

    @Override
    public final void initData() {

        super.initData();

        List<LuckyPanItem> allPanData = LuckyPanPreferences.getInstance(this).getAllPanData();
        // 没有数据，表示当前是新增，增加默认模板
        if (allPanData.size() == 0) {
            allPanData.add(LuckyPanItem.getDefaultValue(this));
            LuckyPanPreferences.getInstance(this).saveAllPanData(allPanData);
        }
        // Index 0 is the wheel shown on this screen.
        LuckyPanItem luckyPanItem = allPanData.get(0);
        List<PanDataItem> panData = luckyPanItem.getData();
        getBinding().luckyPanView.setItems(panData);
        getBinding().titleText.setText(luckyPanItem.getTitle());
        getBinding().resultText.setText("");
    }

    @Override
    public final void initView() {

        initImmersionBar();
        initNormalToolBar();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both parameters are ignored, and the displayed wheel is always refreshed from storage.
        List<LuckyPanItem> allPanData = LuckyPanPreferences.getInstance(this).getAllPanData();
        LuckyPanItem luckyPanItem = allPanData.get(0);
        List<PanDataItem> panData = luckyPanItem.getData();
        getBinding().luckyPanView.setItems(panData);
        getBinding().titleText.setText(luckyPanItem.getTitle());
        getBinding().resultText.setText("");
    }

    @Override
    public final void setListeners() {

        super.setListeners();

        // The same listener class serves three controls, told apart by the int passed in (0, 1,
        // 2).
        getBinding().toolbar.setNavigationOnClickListener(new LuckyPanClickListener(this, 0));
        // 抽奖结束的动画回调
        getBinding().luckyPanView.setLuckPanAnimEndCallBack(new DispatchListener(this, 14));
        getBinding().startButton.setOnClickListener(new LuckyPanClickListener(this, 1));
        getBinding().listButton.setOnClickListener(new LuckyPanClickListener(this, 2));
    }

}
