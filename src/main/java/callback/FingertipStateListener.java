package callback;

import surface.CallbackSink;
import timer.FingertipCountdownTimer;
import tools.fingertip_wheel.FingertipWheelActivity;

/**
 * Follows the fingers on the wheel of a FingertipWheelActivity: any change of the finger count
 * starts over, and with two or more fingers a three-second countdown starts, after which one
 * finger is picked.
 */
public class FingertipStateListener implements CallbackSink {
    private static final long COUNTDOWN_MILLIS = 3000L;
    private final FingertipWheelActivity activity;
    private final int mode;

    public FingertipStateListener(FingertipWheelActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onWheelStateChanged(int fingertipCount) {
        activity.resetFingertips();
        if (fingertipCount >= 2) {
            activity.getBinding().hintText.setText(cn.ralroto.toolboxlib.R.string.fingertip_wheel_countdown_start);
            activity.countDownTimer = new FingertipCountdownTimer(activity, COUNTDOWN_MILLIS, 1000L);
            activity.countDownTimer.start();
        }
    }
}
