/*
 * Swaps a coin view's image between front and back when FlipAnimation reports a face change, and
 * forwards the end of the animation to an optional AnimationCallback. Start and repeat events are
 * ignored.
 */
package app.flip;

import android.util.Log;
import android.view.animation.Animation;

import tools.flip_coin.views.TossImageView;
import coin.AnimationCallback;

public final class FlipListener implements Animation.AnimationListener {

    // 需要更换图片的控件
    public final TossImageView imageView;
    // 动画结束时回调
    public final AnimationCallback wrappedListener;

    public FlipListener(
            TossImageView layoutView,
            AnimationCallback wrappedListener
    ) {
        imageView = layoutView;
        this.wrappedListener = wrappedListener;
    }

    /**
     * 根据当前朝向切换正反面图片
     */
    public final void onSideChanged(int currentSide, FlipAnimation animation) {
        final TossImageView u = imageView;
        // Only 1 and -1 change the image; any other value leaves the current image in place.
        switch (currentSide) {
            case -1:    // 反面
                u.setImageDrawable(u.reverseDrawable);
                break;
            case 1:     // 正面
                u.setImageDrawable(u.frontDrawable);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // wrappedListener may be null, in which case only the log line runs.
        if (wrappedListener != null) {
            wrappedListener.onAnimationEnd(animation);
        }
        // Logs at error level under the tag "demo" on every end.
        Log.e("demo","end");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
