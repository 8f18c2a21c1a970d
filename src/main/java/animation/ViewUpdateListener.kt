package animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies a running float animator's value to a view. kind 4 is the view's alpha (the pulsing
 * logo of the watermark about screen); any other kind applies the value as scale.
 */
class ViewUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (kind == 4) {
            view.alpha = value
        } else {
            view.scaleX = value
            view.scaleY = value
        }
    }
}
