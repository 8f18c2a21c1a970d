package luckypan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import tools.lucky_pan.bean.PanDataItem;
import tools.lucky_pan.widget.LuckyPan2;

/**
 * Passes the picked item to the wheel's callback when the spin ends. A wheel with no callback set
 * reports nothing.
 */
public class LuckPanAnimEndListener extends AnimatorListenerAdapter {
    private final LuckyPan2 pan;
    private final PanDataItem resultItem;

    public LuckPanAnimEndListener(LuckyPan2 pan, PanDataItem resultItem) {
        this.pan = pan;
        this.resultItem = resultItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LuckPanAnimEndCallBack callBack = LuckyPan2.getLuckPanAnimEndCallBack(pan);
        if (callBack != null) {
            callBack.onAnimEnd(resultItem);
        }
    }
}
