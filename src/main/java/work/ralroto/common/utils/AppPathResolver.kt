package work.ralroto.common.utils

object AppPathResolver {
    /** [relative] under the app's folders on shared storage. */
    @JvmStatic
    fun resolvePath(relative: String): String = StoragePaths.appDir(relative)
}
