package app.listener

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One permission request: the permissions to ask for, then request() asks the user for those not
 * yet granted and reports the outcome to the callback. MANAGE_EXTERNAL_STORAGE is asked for on
 * its system settings page.
 */
class PermissionRequest(private val context: Context) {

    interface Callback {
        fun onGranted(permissions: List<String>, allGranted: Boolean)

        fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {}
    }

    private val permissions = ArrayList<String>()

    fun permission(list: List<String>): PermissionRequest {
        permissions.addAll(list)
        return this
    }

    fun request(callback: Callback) {
        val denied = permissions.filter { !isGranted(context, it) }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true)
            return
        }
        val activity = findActivity(context)
        if (activity == null) {
            callback.onDenied(denied, false)
            return
        }
        var toRequest = denied
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE in denied && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
            toRequest = denied - Manifest.permission.MANAGE_EXTERNAL_STORAGE
            if (toRequest.isEmpty()) {
                callback.onDenied(denied, false)
                return
            }
        }
        val fragment = RequestFragment()
        fragment.permissions = toRequest.toTypedArray()
        fragment.callback = { granted ->
            if (granted.size == denied.size) {
                callback.onGranted(permissions, true)
            } else {
                val refused = denied.filter { it !in granted }
                callback.onDenied(refused, refused.none { it !in toRequest || activity.shouldShowRequestPermissionRationale(it) })
            }
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNowAllowingStateLoss()
    }

    /** Asks once and removes itself when the answer comes. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((List<String>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1025)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(granted)
        }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
                // The all-files access app-op of this package, as Environment.isExternalStorageManager reads it.
                val appOps = context.getSystemService(AppOpsManager::class.java)
                return appOps?.unsafeCheckOpNoThrow("android:manage_external_storage", Process.myUid(), context.packageName) ==
                    AppOpsManager.MODE_ALLOWED
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            while (c != null) {
                if (c is FragmentActivity) return c
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}
