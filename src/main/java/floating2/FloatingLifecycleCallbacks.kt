package floating2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.petterp.floatingx.imp.a_2
import floatingconfig.FloatingConfig
import java.lang.ref.WeakReference

/**
 * Follows the app's activities for a floating window: the resumed one becomes the top activity the
 * window attaches to.
 */
class FloatingLifecycleCallbacks(
    val config: FloatingConfig,
    val control: FloatingControl,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        a_2.a = WeakReference(activity)
        if (config.isAllowedActivity(activity)) control.d().attachToHost()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
