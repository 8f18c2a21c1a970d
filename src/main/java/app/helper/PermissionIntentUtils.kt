package app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionIntentUtils {
    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()

    // The app's own settings page, where refused permissions can be granted by hand.
    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<*>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, getPackageUri(context))

    @JvmStatic
    fun equalsPermission(permission: String, other: String): Boolean = permission == other

    // Whether some activity answers the intent; a null intent answers no.
    @JvmStatic
    fun canResolve(context: Context, intent: Intent?): Boolean =
        intent != null && context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()

    @JvmStatic
    fun getPackageUri(context: Context): Uri = Uri.fromParts("package", context.packageName, null)
}
