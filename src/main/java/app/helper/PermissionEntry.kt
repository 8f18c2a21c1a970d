package app.helper

/** A <uses-permission> entry of the manifest: its name and its android:maxSdkVersion. */
class PermissionEntry(val name: String?, val maxSdkVersion: Int)
