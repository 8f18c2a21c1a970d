/*
 * Full-screen clock that hides the system bars, shows the time in a rolling-digit TickerView and
 * fires a task once a second from a java.util.Timer. Saved preferences set the scale, the light or
 * dark colours and whether seconds are shown. onDestroy stops the timer so it no longer runs once
 * the screen closes.
 */
package tools.time_screen;

import ruler.DelayedActionTask;

import app.seekbar.SettingsClickListener;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.animation.OvershootInterpolator;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityTimeScreenBinding;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class TimeScreenActivity extends BaseToolActivity<ActivityTimeScreenBinding> {

    public static final int zeroValue;
    public DelayedActionTask timerTask;
    public final Timer timer = new Timer();
    /**
     * Pattern for the displayed time; initView switches it to "HH:mm" when the saved setting hides
     * seconds.
     */
    public String timeFormat = "HH:mm:ss";

    static {
        zeroValue = 0;
    }

    public TimeScreenActivity() {
        super(R.layout.activity_time_screen);
    }

    @Override
    public final void initView() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        mImmersionBar.getBarParams().fullScreen = true;
        mImmersionBar.init();

        getBinding().tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Digits roll through this character list when they change.
        getBinding().tickerView.setCharacterLists("0123456789");


        timerTask = new DelayedActionTask(this, 1);
        // No initial delay and a 1000 ms fixed-rate period, so the task runs at once and then
        // about every second on the timer's background thread.
        timer.scheduleAtFixedRate(timerTask, 0L, 1000L);

        getBinding().coordinatorLayout.setOnClickListener(new SettingsClickListener(this, 0));

        // The scale is stored as a step count and applied as step / 10 + 1 with float division, so
        // the default 0 gives 1.0 and a step of 5 gives 1.5.
        int savedScale = SPUtils.getInstance("").getInt("time_screen_scale", 0);
        getBinding().llRoot.setScaleX((float) savedScale / 10 + 1);
        getBinding().llRoot.setScaleY((float) savedScale / 10 + 1);
        // Runs on every start, so even the saved theme is shown through the fade animation.
        setLightTheme(SPUtils.getInstance("").getBoolean("time_screen_white", false));
        boolean hideSecond = SPUtils.getInstance("").getBoolean("time_screen_hidden_second", false);
        timeFormat = hideSecond ? "HH:mm" : "HH:mm:ss";
    }

    /**
     * Fades the screen between black and white over 800 ms. With isWhite true the background goes
     * from black to white and both texts go from white to black; with false it is the reverse.
     * ArgbEvaluator blends each colour channel separately, where plain int steps between packed
     * colours would pass through unrelated colours.
     */
    public final void setLightTheme(boolean isWhite) {
        int startColor, endColor;

        if (isWhite) {
            startColor = 0xFF000000;
            endColor = 0xFFFFFFFF;
        } else {
            startColor = 0xFFFFFFFF;
            endColor = 0xFF000000;
        }

        // The background fades to the new colour, the texts fade the opposite way
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(
                getBinding().coordinatorLayout,
                "BackgroundColor",
                startColor, endColor);
        backgroundAnimator.setDuration(800);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.setRepeatMode(ObjectAnimator.RESTART);
        backgroundAnimator.start();

        ObjectAnimator textAnimator1 = ObjectAnimator.ofInt(
                getBinding().tickerView,
                "TextColor",
                endColor, startColor);
        textAnimator1.setDuration(800);
        textAnimator1.setEvaluator(new ArgbEvaluator());
        textAnimator1.setRepeatMode(ObjectAnimator.RESTART);
        textAnimator1.start();

        ObjectAnimator textAnimator2 = ObjectAnimator.ofInt(
                getBinding().textView,
                "TextColor",
                endColor, startColor);
        textAnimator2.setDuration(800);
        textAnimator2.setEvaluator(new ArgbEvaluator());
        textAnimator2.setRepeatMode(ObjectAnimator.RESTART);
        textAnimator2.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // timerTask is null if initView never ran, so it is checked before cancel; timer.cancel
        // then ends the timer thread and drops any further runs.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer.cancel();
    }
}
