/*
 * Registered by SpringAnimator on its spring at construction. It is called whenever that spring
 * ends or is cancelled, with the owning animator available.
 */
package app.springui

import androidx.dynamicanimation.animation.DynamicAnimation

class SpringEndListener(val owner: SpringAnimator) : DynamicAnimation.OnAnimationEndListener {

    override fun onAnimationEnd(
        animation: DynamicAnimation<*>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        owner.run {
            if (endAction != null) {
            }
        }
    }
}
