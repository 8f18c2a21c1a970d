/*
 * One click listener class serves three controls of RandomXieHouYuActivity, chosen by the action
 * code given at construction: 0 runs back navigation, 1 reveals the answer text and hides its
 * button, and any other code hides the answer and shows the button again.
 */
package tools.random_xiehouyu;

import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityRandomXiehouyuBinding;

public final class RandomXieHouYuClickListener implements View.OnClickListener {
    public final int action;
    public final RandomXieHouYuActivity activity;

    public RandomXieHouYuClickListener(RandomXieHouYuActivity randomXieHouYuActivity, int action) {
        this.action = action;
        this.activity = randomXieHouYuActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                ((ActivityRandomXiehouyuBinding) activity.getBinding()).tvAnswer.setVisibility(View.VISIBLE);
                ((ActivityRandomXiehouyuBinding) activity.getBinding()).btnAnswer.setVisibility(View.GONE);
                break;
            // Any code other than 0 and 1 lands here, restoring the state before the answer was
            // revealed.
            default:
                ((ActivityRandomXiehouyuBinding) activity.getBinding()).tvAnswer.setVisibility(View.GONE);
                ((ActivityRandomXiehouyuBinding) activity.getBinding()).btnAnswer.setVisibility(View.VISIBLE);
        }
    }
}
