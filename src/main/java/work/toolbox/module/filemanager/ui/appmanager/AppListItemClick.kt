/*
 * Click callback for one row; when invoked, it passes that app's package name to onAppClick.
 */
package work.toolbox.module.filemanager.ui.appmanager

import work.toolbox.module.filemanager.util.AppInfo

internal class AppListItemClick(
    private val onAppClick: (String) -> Unit,
    private val app: AppInfo,
) : () -> Unit {
    override operator fun invoke() {
        onAppClick.invoke(app.packageName)
    }
}
