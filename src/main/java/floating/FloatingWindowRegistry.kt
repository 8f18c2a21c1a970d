// preCancelAction is internal to the floatingx module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package floating

import android.widget.FrameLayout

import animation.DefaultAnimationProvider

import com.petterp.floatingx.imp.b
import com.petterp.floatingx.view.FxBasicContainerView

import floating2.FloatingControl
import floatingconfig.FloatingConfig

import java.util.HashMap

/**
 * Keeps one FloatingControl per config tag in a shared map. Attaching a config first runs cancel
 * steps on any control already stored under that tag, through a cast to b. It then builds a new
 * control, sets its container and c, calls setupWithContainer, stores the control under the tag
 * and returns it.
 */
object FloatingWindowRegistry {
    /**
     * Keyed by config.tag, so a later attach with the same tag replaces the entry and the map
     * holds at most one control per tag.
     */
    val windows = HashMap<String, FloatingControl>(3)

    fun attachFloatingWindow(config: FloatingConfig): FloatingControl {
        with(config.tag) {
            // cancel the window already registered under this tag
            windows[this]?.run {
                val old = this as b
                val layout: FrameLayout? = old.c()
                (layout as? FxBasicContainerView)?.preCancelAction()
                // Throws when the old control has a layout, d().isShow is true and c is null; e()
                // is then skipped and the old entry stays in the map.
                if (layout != null && old.d().isShow && old.c == null) {
                    throw UninitializedPropertyAccessException("lateinit property _animationProvider has not been initialized")
                }
                old.e()
            }
            // The second constructor argument is 1 when config.permissionState.hasPermission is
            // true, otherwise 0.
            windows[this] = (if (config.permissionState.hasPermission) FloatingControl(config, 1)
            else FloatingControl(config, 0))
                .apply {
                    // The container is assigned before c and before setupWithContainer, which
                    // receives the result of d().
                    container = buildLayout(config)
                    d()
                    c = DefaultAnimationProvider()
                    setupWithContainer(config, d())
                }
            // Reads back the entry stored just above, so the !! does not fail on this thread.
            return windows[this]!!
        }
    }

}
