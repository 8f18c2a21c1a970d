/*
 * Renders the list row at index i as an AppListItem whose click reports that app's package name.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import work.toolbox.module.filemanager.util.AppInfo

class AppListItemContent(
    private val items: List<*>,
    private val onAppClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
                        // items is untyped, so every element must be an AppInfo or this cast
                        // throws ClassCastException.
                        val app = items[i] as AppInfo
                        AppListItem(
                            app = app,
                            onClick = remember(onAppClick, app) { AppListItemClick(onAppClick, app) }
                        )
    }
}
