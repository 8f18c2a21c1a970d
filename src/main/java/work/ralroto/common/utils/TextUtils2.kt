package work.ralroto.common.utils

object TextUtils2 {
    /** [relative] under the app's folders on shared storage. */
    @JvmStatic
    fun resolvePath(relative: String): String = StoragePaths.appDir(relative)
}
