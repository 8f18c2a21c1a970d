/*
 * Keeps one floating view inside the content root of the current top activity. attachToHost
 * creates the view once, optionally wires window insets, and records its host in a weak reference.
 * hide takes the view off that host and forgets the host, show puts it back on the top activity's
 * root, and reset also drops the view and the lifecycle callbacks. show does nothing until
 * attachToHost has created the view.
 */
package floating2

import floatingconfig.FloatingConfig
import floatingdelegate.FloatingDelegate
import floatingview.FloatingView
import floatingview.FloatingViewBase
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.listener.DispatchListener
import app.util.AppUtils2
import com.petterp.floatingx.util._FxScreenExt
import java.lang.ref.WeakReference
import app.util.ScreenHelpers

class FloatingAttacher(
  val config: FloatingConfig,
  val control: FloatingControl
) : FloatingDelegate {

  var view: FloatingView? = null
  /**
   * Held weakly so this object does not keep a finished activity's root view reachable;
   * getHostGroup returns null once the reference is cleared or collected.
   */
  var hostRef: WeakReference<ViewGroup>? = null


  val insetsListener = DispatchListener(this, 12)

    override val context: Context
        get() = config.context

  var lifecycleCallbacks: FloatingLifecycleCallbacks? = null

    override val isShow: Boolean
        get() = ScreenHelpers.isFloatingViewShown(this)

    init {
        // Skipped when callbacks are already registered; attachToHost repeats this check so
        // registration returns after reset has nulled the field.
        if (config.registerLifecycle && lifecycleCallbacks == null) {
      lifecycleCallbacks = FloatingLifecycleCallbacks(
                config,
                control,
            )
            config.context.registerActivityLifecycleCallbacks(
                lifecycleCallbacks,
            )
        }
    }

    override fun currentView(): FloatingViewBase? {
        return view
    }

    override fun hide() {
        view?.visibility = View.GONE
        getHostGroup()?.let{AppUtils2.removeViewSafely(it,view) }
        hostRef?.clear()
        hostRef = null
    }
  fun getHostGroup(): ViewGroup? = hostRef?.get()

  override fun attachToHost(): Boolean {
    if (config.registerLifecycle && lifecycleCallbacks == null) {
      val callbacks = FloatingLifecycleCallbacks(config, control)
      lifecycleCallbacks = callbacks
      config.context.registerActivityLifecycleCallbacks(callbacks)
    }

    // With no top activity the call still reports success without creating anything; false is
    // returned only for an activity the config rejects.
    val topActivity = AppUtils2.getTopActivity() ?: return true

    if (!config.isAllowedActivity(topActivity)) {
      config.logger().w(
        "fx not show,This ${topActivity.javaClass.simpleName} is not in the list of allowed inserts!",
      )
      return false
    }

    // The view is placed in a host only while it is first being created; a later call with an
    // existing view returns true and leaves the view where it is.
    if (view == null) {
      view = FloatingView(config, context).apply { initView() }
      if (config.fitInsets) {
        // Stays 0 in multi-window mode or when the height can't be read
        var statusBarHeight = 0
        try {
          if (!topActivity.isInMultiWindowMode) {
            val identifier = topActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = topActivity.resources.getDimensionPixelSize(identifier)
          }
        } catch (e: Exception) {
        }
        config.statusBarHeight = statusBarHeight
        config.logger().v(
          "system-> statusBarHeight-${config.statusBarHeight}",
        )
        config.navigationBarHeight = _FxScreenExt.a(topActivity)
        config.logger().v(
          "system-> navigationBar-${config.navigationBarHeight}",
        )
        view?.apply {
          ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener)
          // Asks for a fresh insets pass so the listener gets the current insets at once, rather
          // than at the next layout change.
          requestApplyInsets()
        }
      }

      val currentView = view ?: return true
      val rootView   = AppUtils2.getRootView(topActivity)

      if (rootView != null && getHostGroup() != rootView) {

        // A view can have only one parent, so it is taken out of the previous host before it joins
        // the new root.
        if (ViewCompat.isAttachedToWindow(currentView)) {
          getHostGroup()?.let{AppUtils2.removeViewSafely(it,currentView) }

        }

        hostRef = WeakReference(rootView)
        AppUtils2.addViewSafely(rootView, currentView, null)
      }
    }

    return true
  }
    override fun reset() {
        // Runs first, while view and hostRef are still set, so the view really is taken off its
        // host before both are cleared.
        hide()
        view?.let {  ViewCompat.setOnApplyWindowInsetsListener(it, null)  }
        view = null
        hostRef?.clear()
        hostRef = null
        config.context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks = null
    }
    override fun show() {
        val currentView = view ?: return
        if (!ViewCompat.isAttachedToWindow(currentView)) {
            currentView.visibility = View.VISIBLE
            val currentRoot = getHostGroup()
            val newRoot = AppUtils2.getTopActivity()?.let { AppUtils2.getRootView(it) }
            // For example, after hide hostRef is null, so the top activity's root becomes the host
            // and the view is added there; with no top activity nothing is added, though the view
            // is already marked visible.
            if (currentRoot == null || currentRoot != newRoot) {
                hostRef = newRoot?.let { WeakReference<ViewGroup>(it) }
                config.logger()
            }
            getHostGroup()?.let{AppUtils2.addViewSafely(it,currentView, null)  }
        } else if (currentView.visibility != View.VISIBLE) {
            currentView.visibility = View.VISIBLE
        }
    }
}
