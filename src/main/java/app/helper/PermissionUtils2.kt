package app.helper

object PermissionUtils2 {
    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()
}
