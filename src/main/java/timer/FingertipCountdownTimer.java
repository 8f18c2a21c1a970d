package timer;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import surface.FingertipPointer;
import tools.fingertip_wheel.FingertipWheelActivity;
import tools.fingertip_wheel.views.FingertipContainerView;

/**
 * Counts down while two or more fingers rest on the wheel, showing the seconds left, then picks
 * one finger at random: every finger's selectedIndex becomes the picked finger's index, so only
 * that one is drawn highlighted, and lockedPointerIndex keeps it.
 */
public class FingertipCountdownTimer extends CountDownTimer {
    private final FingertipWheelActivity activity;

    public FingertipCountdownTimer(FingertipWheelActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getBinding().hintText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        FingertipContainerView container = activity.getBinding().fingertipContainer;
        SparseArray<FingertipPointer> pointers = container.pointers;
        if (pointers.size() < 2) {
            return;
        }
        List<FingertipPointer> fingers = new ArrayList<>();
        for (int i = 0; i < pointers.size(); i++) {
            fingers.add(pointers.valueAt(i));
        }
        FingertipPointer picked = fingers.get(container.random.nextInt(fingers.size()));
        for (FingertipPointer finger : fingers) {
            finger.selectedIndex = picked.index;
        }
        container.lockedPointerIndex = picked.index;
        activity.getBinding().hintText.setVisibility(View.GONE);
    }
}
