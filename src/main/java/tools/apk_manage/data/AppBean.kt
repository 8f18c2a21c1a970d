package tools.apk_manage.data

import android.graphics.drawable.Drawable

/** One installed app of the APK manager's list: its icon, label, package, version, APK file and size. */
class AppBean {
    @JvmField var icon: Drawable? = null
    @JvmField var appName: String = ""
    @JvmField var packageName: String = ""
    @JvmField var versionName: String? = null
    @JvmField var apkPath: String = ""
    /** The base APK's size in bytes. */
    @JvmField var size: Long = 0
}
