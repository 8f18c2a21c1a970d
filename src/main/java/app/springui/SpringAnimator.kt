/*
 * Wraps a view and an optional spring animation, and registers a SpringEndListener on the spring
 * at construction. startAnimation first invokes the endAction's callback, if one is set, with the
 * view and spring, then starts the spring.
 */
package app.springui

import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import anim.AnimationCallback
import app.ui.callback.AnimationAction

class SpringAnimator(val view: View, val spring: SpringAnimation?) {
    var endAction: AnimationAction<*>? = null

    init {
        val endListener = SpringEndListener(this)

        spring?.apply {
            addEndListener(endListener)
        }
    }


    fun startAnimation() {
        endAction?.let {
            if (it.callback != null)
                (it.callback as AnimationCallback<View, SpringAnimation?>).invoke(view, spring)
        }
        spring?.start()
    }
}
