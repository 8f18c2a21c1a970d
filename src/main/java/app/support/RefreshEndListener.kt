package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.PreviewFragmentAccess

/** kind 10: the preview's full-screen toggle animation ended, so the next toggle may start. */
class RefreshEndListener(@JvmField val target: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            else -> PreviewFragmentAccess.setAnimationStart(target as PictureSelectorPreviewFragment, false)
        }
    }
}
