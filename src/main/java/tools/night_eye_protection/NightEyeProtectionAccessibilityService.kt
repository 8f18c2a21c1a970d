package tools.night_eye_protection

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import prefs.NightEyePrefs

/**
 * Enhanced coverage: an accessibility overlay, which also covers the status and navigation bars,
 * tinted like the overlay service's while protection is active and enhanced coverage is on. Window
 * changes tell it the app in front, for the app rules.
 */
class NightEyeProtectionAccessibilityService : AccessibilityService() {
    private var overlay: View? = null
    private var foreground: String? = null

    override fun onServiceConnected() {
        instance = this
        NightEyeController.update(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.packageName != null) {
            foreground = event.packageName.toString()
            refresh()
        }
    }

    override fun onInterrupt() {
    }

    fun refresh() {
        if (!NightEyePrefs.load(this).enhancedCoverage || !NightEyeController.covers(this, foreground)) {
            removeView()
            return
        }
        overlay = NightEyeController.tint(this, overlay, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
    }

    private fun removeView() {
        overlay?.let { getSystemService(WindowManager::class.java)!!.removeView(it) }
        overlay = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        removeView()
        instance = null
        return super.onUnbind(intent)
    }

    companion object {
        @Volatile
        private var instance: NightEyeProtectionAccessibilityService? = null

        /** Whether the user switched the service on in the accessibility settings. */
        fun isEnabled(context: Context): Boolean {
            val self = ComponentName(context, NightEyeProtectionAccessibilityService::class.java)
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                .orEmpty().split(':').any { ComponentName.unflattenFromString(it) == self }
        }

        /** The running service, or null when the system has not bound it. */
        fun current(): NightEyeProtectionAccessibilityService? = instance

        fun removeOverlay() {
            instance?.removeView()
        }
    }
}
