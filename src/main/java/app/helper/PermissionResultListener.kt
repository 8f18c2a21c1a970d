package app.helper

// Told the outcome of a permission request: which permissions, and whether all of them came through.
interface PermissionResultListener {

    // Permissions refused; isAllPermissionsGranted is set when they are refused for good.
    fun onPermissionResult(permissions: ArrayList<*>, isAllPermissionsGranted: Boolean) {
    }

    // Permissions granted; allFilesExist is set when every one asked for was granted.
    fun onSomethingChanged(list: ArrayList<*>, allFilesExist: Boolean) {
    }

    fun onResult(granted: ArrayList<Any>, allGranted: Boolean) {
    }
}
