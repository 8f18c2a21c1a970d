package tools.night_eye_protection

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * The buttons of the screen's disclosure dialogs: code 0 asks for the notification permission,
 * 1 declines usage access, 2 goes to the usage access settings, 3 to the accessibility settings.
 */
internal class PermissionDialogListener(
    private val activity: NightEyeProtectionActivity,
    private val code: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (code) {
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.overlayPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            1 -> {
                activity.pendingUsageAccessCheck = false
                activity.pendingUsageSettingsReturn = false
            }
            2 -> NightEyeController.openUsageAccessSettings(activity)
            3 -> {
                activity.pendingAccessibilityEnable = true
                activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
        }
    }
}
