package floatingconfig

import android.app.Activity
import android.app.Application
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import fxassist.BorderMargin

/**
 * Settings of one floating window: where it may show (the activities listed by class name), its
 * layout, behaviour and listeners, and the bar heights measured when it is attached.
 */
class FloatingConfig(
    val context: Application,
    val whiteActivities: ArrayList<String>,
    val backgroundActivities: ArrayList<String>,
    val scope: FxScopeType,
) {
    var tag = "FloatingX"
    var registerLifecycle = true
    var fitInsets = true
    var statusBarHeight = 0
    var navigationBarHeight = 0
    var layoutId = 0
    var gravity = FxGravity.DEFAULT
    var duration = 300L
    var displayMode = FxDisplayMode.Normal
    var edgeInsets = BorderMargin()
    var adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
    var canInvokeOnClick = true
    var enableAnimator = false
    var enableEdgeAdsorb = true
    var venterListeners = ArrayList<Any>()
    var modelKey = ""
    var clickListener: View.OnClickListener? = null
    var dragListener: Any? = null
    val permissionState = PermissionState()

    fun setRegisterLife(register: Boolean) {
        registerLifecycle = register
    }

    fun addWhiteActivities(vararg names: String) {
        whiteActivities.addAll(names)
    }

    /** Whether the window may show over [activity]: its class is in the allowed list. */
    fun isAllowedActivity(activity: Activity): Boolean = whiteActivities.contains(activity.javaClass.name)

    fun logger() = FxLogger(tag)

    /** Whether the window may be drawn over other apps (a system window needs this). */
    inner class PermissionState {
        val hasPermission: Boolean
            get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /** Writes the window's log lines under its tag. */
    class FxLogger(private val tag: String) {
        fun v(message: String) {
            Log.v(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }
    }
}
