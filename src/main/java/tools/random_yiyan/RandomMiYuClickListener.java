/*
 * One click listener class serves three controls of RandomMiYuActivity, picked by the
 * construction-time action code: 0 runs back navigation, 1 reveals the answer text, and any other
 * code returns to the unrevealed state.
 */
package tools.random_yiyan;

import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityRandomMiyuBinding;

public final class RandomMiYuClickListener implements View.OnClickListener {
    public final int action;
    public final RandomMiYuActivity activity;

    public RandomMiYuClickListener(RandomMiYuActivity randomMiYuActivity, int action) {
        this.action = action;
        this.activity = randomMiYuActivity;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed per instance, so each button needs its own listener built with its
        // code.
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                break;
            // tvAnswer and showAnswer switch together, so showing one always hides the
            // other.
            case 1:
                ((ActivityRandomMiyuBinding) activity.getBinding()).tvAnswer.setVisibility(View.VISIBLE);
                ((ActivityRandomMiyuBinding) activity.getBinding()).showAnswer.setVisibility(View.GONE);
                break;
            default:
                ((ActivityRandomMiyuBinding) activity.getBinding()).tvAnswer.setVisibility(View.GONE);
                ((ActivityRandomMiyuBinding) activity.getBinding()).showAnswer.setVisibility(View.VISIBLE);
        }
    }
}
