package coin;

import android.graphics.Camera;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.Random;

import app.flip.FlipAnimation;
import app.flip.FlipListener;
import tools.flip_coin.FlipCoinActivity;
import tools.flip_coin.views.TossImageView;

/**
 * Tosses the coin of a FlipCoinActivity: mode 0 is the toss button, mode 1 a tap anywhere on the
 * screen; mode 2, the reset text, clears both counts. The side is drawn at random (1 front, -1 reverse); the coin spins flipFrames turns
 * plus a half turn for the reverse, over the activity's duration, and the side's count goes up by one
 * when it lands. A tap while the coin is still in the air is ignored.
 */
public class FlipCoinClickListener implements View.OnClickListener, AnimationCallback {
    private static final Random random = new Random();
    private final FlipCoinActivity activity;
    private final int mode;

    public FlipCoinClickListener(FlipCoinActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 2) {
            activity.getBinding().frontCountText.setText("");
            activity.getBinding().reverseCountText.setText("");
            return;
        }
        TossImageView coin = activity.getBinding().tossView;
        if (!coin.animations.isEmpty()) {
            return;
        }
        int result = random.nextBoolean() ? 1 : -1;
        coin.setResult(result);
        FlipAnimation flip = new FlipAnimation();
        flip.camera = new Camera();
        flip.flipAngle = 1;
        flip.currentSide = 1;
        flip.rotateX = coin.xAxisDirection;
        flip.rotateY = coin.yAxisDirection;
        flip.rotateZ = 0;
        flip.sweepDegrees = activity.flipFrames * 360 + (result == -1 ? 180 : 0);
        flip.setDuration(activity.duration);
        flip.setStartOffset(coin.startOffset);
        flip.setInterpolator(coin.interpolator);
        flip.flipListener = new FlipListener(coin, this);
        flip.setAnimationListener(flip.flipListener);
        coin.animations.add(flip);
        activity.currentFlip++;
        coin.startAnimation(flip);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TossImageView coin = activity.getBinding().tossView;
        coin.animations.remove(animation);
        activity.lastResult = coin.result;
        coin.setImageDrawable(coin.result == 1 ? coin.frontDrawable : coin.reverseDrawable);
        increment(coin.result == 1 ? activity.getBinding().frontCountText : activity.getBinding().reverseCountText);
    }

    private static void increment(TextView counter) {
        String text = counter.getText().toString().trim();
        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
        counter.setText(String.valueOf(count + 1));
    }
}
