package tools.night_eye_protection

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import prefs.NightEyePrefs

/**
 * Starts protection and keeps the overlays in line with the saved settings: the accessibility
 * service tints when enhanced coverage is on and it runs, the overlay service otherwise.
 */
object NightEyeController {

    /** False when nothing may draw the overlay (no overlay permission, no accessibility service). */
    fun start(context: Context): Boolean {
        val state = NightEyePrefs.load(context)
        if (!Settings.canDrawOverlays(context) &&
            !(state.enhancedCoverage && NightEyeProtectionAccessibilityService.current() != null)
        ) {
            return false
        }
        NightEyePrefs.start(
            context,
            true,
            if (state.appRulesEnabled) NightEyeRunMode.APP_RULES else NightEyeRunMode.GLOBAL
        )
        update(context)
        return true
    }

    fun update(context: Context) {
        val accessibility = NightEyeProtectionAccessibilityService.current()
        val byAccessibility = accessibility != null && NightEyePrefs.load(context).enhancedCoverage
        val service = Intent(context, NightEyeProtectionService::class.java)
        if (NightEyePrefs.isActive(context) && !byAccessibility && Settings.canDrawOverlays(context)) {
            context.startService(service)
        } else if (NightEyeProtectionService.isRunning) {
            context.startService(service.setAction(NightEyeProtectionService.ACTION_STOP))
        }
        accessibility?.refresh()
    }

    /** Whether the tint belongs on screen while the app [foreground] is in front. */
    fun covers(context: Context, foreground: String?): Boolean {
        return NightEyePrefs.isActive(context) && (NightEyePrefs.mode(context) == NightEyeRunMode.GLOBAL ||
            foreground in NightEyePrefs.load(context).appRules)
    }

    /**
     * The saved tint over the whole screen in a window of [type], passing touches through: [overlay]
     * recoloured, or a new window when there is none yet.
     */
    fun tint(context: Context, overlay: View?, type: Int): View {
        val tint = NightEyePrefs.load(context).tint()
        return overlay?.apply { setBackgroundColor(tint) } ?: View(context).also {
            it.setBackgroundColor(tint)
            context.getSystemService(WindowManager::class.java)!!.addView(it, WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT
            ))
        }
    }

    fun openUsageAccessSettings(context: Context) {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setData(Uri.parse("package:" + context.packageName))
        }
        context.startActivity(intent)
    }
}
