/*
 * Runs a tap counter: each tap on ivBrareNex adds to a running total and a session count,
 * optionally vibrates, plays a knock sound and animates the view and the count text. initData
 * loads the stored total and vibration setting, and setListeners wires the taps, the two switches
 * and a repeating timer task. onDestroy stops the timers and writes the new total back into the
 * stored JSON. The total carries over between visits, while the session count restarts at zero.
 */
package tools.wooden_fish;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityBrareNexBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import listeners.CheckedChangeListener;
import listeners.WoodenFishHolder;

import app.brarenex.BrareNexCallbacks;

import java.util.Timer;

import tools.wooden_fish.bean.BrareNexData;

import work.ralroto.common.base.activity.BaseToolActivity;

public class BrareNexActivity extends BaseToolActivity<ActivityBrareNexBinding> implements View.OnClickListener {

    /**
     * Both timers stay null until created, so onDestroy checks them before cancelling.
     */
    public Timer autoTimer, backupTimer;
    public final Long AUTO_TIMER_DELAY = 5000L;
    public final Long AUTO_TIMER_PERIOD = 1000L;
    /**
     * totalCount persists across visits, while currentCount covers only this visit.
     */
    public Long totalCount, currentCount;
    public static final int INIT_VALUE = 0;
    public Vibrator vibrator;
    public Boolean vibratorEnabled;

    public BrareNexActivity() {
        super(R.layout.activity_wooden_fish);
    }

    @Override
    public final void initData() {
        super.initData();
        // The total starts from the stored count, and the session count always starts at 0.
        totalCount = BrareNexCallbacks.getInstance(this).loadBrareNexData().getCount();
        currentCount = 0L;
        final BrareNexData data = BrareNexCallbacks.getInstance(this).loadBrareNexData();
        getBinding().totalCountText.setText(getString(R.string.wooden_fish_total, totalCount));
        getBinding().currentCountText.setText(getString(R.string.wooden_fish_current, currentCount));
        // Auto mode always starts off, while the vibration switch and flag follow the stored
        // setting.
        getBinding().autoSwitch.setChecked(false);
        getBinding().vibratorSwitch.setChecked(data.getVibratorStatus());
        vibratorEnabled = data.getVibratorStatus();
    }

    @Override
    public final void initView() {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        // Icons are dark unless uiMode is exactly UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL, that is
        // 0x20 | 0x01 = 0x21. Night mode with any other type or extra flag still gets dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL), 0.2f);
        immersionBar.init();

        getBinding().countText.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
        getBinding().currentCountText.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
        vibrator = (Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer.purge();
        }
        if (backupTimer != null) {
            backupTimer.cancel();
            backupTimer.purge();
        }
        final BrareNexCallbacks callbacks = BrareNexCallbacks.getInstance(this);
        // Only the count is replaced, and the vibration status keeps what was stored. The data is
        // saved as JSON under "wooden_fish_sp_key_data", and apply() writes it without blocking.
        final BrareNexData data = callbacks.loadBrareNexData().setCount(totalCount);
        final String json = GsonUtils.getGson().toJson(data, BrareNexData.class);
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) callbacks.target;
        editor.putString("wooden_fish_sp_key_data", json);
        editor.apply();
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().ivBrareNex.setOnClickListener(this);
        // The vibration switch gets mode 0 and the auto switch gets mode 1 on the same listener
        // class.
        getBinding().vibratorSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        getBinding().autoSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        autoTimer = new Timer();
        // AUTO_TIMER_DELAY is both the first delay and the period, so the task first runs after
        // 5000 ms and then every 5000 ms.
        autoTimer.schedule(new WoodenFishHolder(this, 1), AUTO_TIMER_DELAY, AUTO_TIMER_DELAY);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        //iv_brareNex
        if (id == R.id.iv_brareNex) {
            // 点击数值增加
            totalCount++;
            currentCount++;
            // 开启震动反馈
            if (vibratorEnabled) {
                // Stops any vibration still running from an earlier tap, then waits 5 ms and
                // vibrates for 30 ms; repeat index -1 plays the pattern once.
                vibrator.cancel();
                vibrator.vibrate(new long[]{5L, 30L}, -1);
            }
            // 播放敲打木鱼的声音
            final MediaPlayer knockPlayer = MediaPlayer.create(this, R.raw.wooden_fish_knock);
            knockPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            knockPlayer.start();

            getBinding().totalCountText.setText(getString(R.string.wooden_fish_total, totalCount));
            getBinding().currentCountText.setText(getString(R.string.wooden_fish_current, currentCount));

            Animation animation;
            // Both animations target ivBrareNex. A view runs one animation at a time, so the in
            // animation started below replaces this one.
            animation = AnimationUtils.loadAnimation(this, R.anim.animation_wooden_fish_out);
            View wooden_fish_out_view = getBinding().ivBrareNex;
            if (wooden_fish_out_view != null) {
                wooden_fish_out_view.startAnimation(animation);
            }
            animation = AnimationUtils.loadAnimation(this, R.anim.animation_wooden_fish_in);
            View wooden_fish_in_view = getBinding().ivBrareNex;
            if (wooden_fish_in_view != null) {
                wooden_fish_in_view.startAnimation(animation);
            }

            animation = AnimationUtils.loadAnimation(this, R.anim.animation_count_in);
            View count_view = getBinding().countText;
            if (count_view != null) {
                count_view.startAnimation(animation);
            }
        }
    }
}
