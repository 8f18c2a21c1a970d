package app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtils2 {
    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()

    // The app's own settings page, where refused permissions can be granted by hand.
    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<*>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
