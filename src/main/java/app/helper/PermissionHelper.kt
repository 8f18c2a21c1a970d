package app.helper

import android.content.Context
import app.listener.PermissionRequest

object PermissionHelper {
    /** True when every permission of the list is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { PermissionRequest.isGranted(context, it) }
}
