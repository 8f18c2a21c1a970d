/*
 * Hosts a multi-touch fingertip view under a transparent toolbar and wires it to a state listener.
 * resetFingertips returns the screen to its waiting state: it stops the countdown and the
 * container's animation, clears the locked pointer and shows the two-finger hint again.
 */
package tools.fingertip_wheel;

import android.animation.ValueAnimator;
import android.view.View;

import callback.FingertipStateListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityFingertipWheelBinding;

import com.gyf.immersionbar.ImmersionBar;

import timer.FingertipCountdownTimer;

import tools.fingertip_wheel.views.FingertipContainerView;

import work.ralroto.common.base.activity.BaseToolActivity;

public class FingertipWheelActivity extends BaseToolActivity<ActivityFingertipWheelBinding> {
    public FingertipCountdownTimer countDownTimer;

    public FingertipWheelActivity() {
        super(R.layout.activity_fingertip_wheel);
    }

    @Override
    public final void initView() {
        // 沉浸式状态栏，以工具栏作为标题栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // titleBar pads the toolbar by the status bar height, so its content is not drawn under
        // the transparent status bar.
        immersionBar.titleBar(getBinding().toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(android.R.color.transparent);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(false, 0.2f);
        immersionBar.init();

        setSupportActionBar(getBinding().toolbar);

        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
    }


    public final void resetFingertips() {
        // The timer is cancelled and nulled so a later round can create a new one; when no timer
        // exists this step is skipped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        FingertipContainerView fingertipContainer = getBinding().fingertipContainer;
        ValueAnimator animator = fingertipContainer.animator;
        if (animator != null) {
            animator.cancel();
        }
        // -1 is the value the container starts with in its constructor.
        fingertipContainer.lockedPointerIndex = -1;
        getBinding().hintText.setText(R.string.fingertip_wheel_two_fingers);
        getBinding().hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setListeners() {
        super.setListeners();

        getBinding().fingertipContainer.setFingertipListener(new FingertipStateListener(this, 2));
    }
}
