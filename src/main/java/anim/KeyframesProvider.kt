package anim

import lottie.keyframe.Keyframe

/** The keyframes of one animated value, as an animation asks them at a progress in 0..1. */
interface KeyframesProvider {
    fun isEmpty(): Boolean
    fun isValueChanged(progress: Float): Boolean
    fun getCurrentKeyframe(): Keyframe<*>
    fun getStartDelayProgress(): Float
    fun getEndProgress(): Float
    fun isCachedValueEnabled(progress: Float): Boolean
}
