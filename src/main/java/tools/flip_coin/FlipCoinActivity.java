/*
 * Sets up the coin-toss screen. initData fills the size, timing and counter fields, and
 * setListeners attaches one FlipCoinClickListener class to the toss button, the root layout and
 * the reset text, told apart by the numbers 0, 1 and 2.
 */
package tools.flip_coin;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityFlipCoinBinding;

import coin.FlipCoinClickListener;

import work.ralroto.common.base.activity.BaseToolActivity;

public class FlipCoinActivity extends BaseToolActivity<ActivityFlipCoinBinding> {

    public int coinSize;  // 硬币尺寸
    public int duration;  // 翻转时间
    public int flipFrames;
    public int currentFlip;
    public int lastResult;
    public FlipCoinActivity() {
        super(R.layout.activity_flip_coin);
    }

    @Override
    public final void initData() {
        super.initData();

        // 设置默认参数
        coinSize = (int) (250 * getResources().getDisplayMetrics().density + 0.5f);
        duration = 5000;
        flipFrames = 30;
        currentFlip = 0;
        lastResult = 0;
    }

    @Override
    public final void initView() {
        initImmersionBar();

        initNormalToolBar();
    }


    @Override
    public final void setListeners() {
        super.setListeners();

        getBinding().btnToss.setOnClickListener(new FlipCoinClickListener(this, 0));

        getBinding().layoutRoot.setOnClickListener(new FlipCoinClickListener(this, 1));

        getBinding().resetText.setOnClickListener(new FlipCoinClickListener(this, 2));
    }
}
