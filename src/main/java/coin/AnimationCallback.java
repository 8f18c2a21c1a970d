package coin;

import android.view.animation.Animation;

/**
 * Told when a coin toss animation has ended.
 */
public interface AnimationCallback {
    void onAnimationEnd(Animation animation);
}
