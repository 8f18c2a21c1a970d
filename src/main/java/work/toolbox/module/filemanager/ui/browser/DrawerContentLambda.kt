package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity

/**
 * Reads bookmarkList.value inside invoke, so the drawer recomposes whenever the bookmark list
 * changes.
 */
private class DrawerContentLambda(
    private val viewModel: BrowserViewModel,
    private val onToolNavigate: (String) -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val bookmarkList: State<List<BookmarkEntity>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val list = bookmarkList.value
        DrawerContent(
            bookmarks = list,
            onBookmarkClick = { path ->
                viewModel.navigateTo(path)
            },
            onToolNavigate = { route ->
                onToolNavigate(route)
            },
            onCloseDrawer = {
                scope.launch {
                    // close() suspends while the drawer animates, and a click callback cannot
                    // suspend, so it runs in a coroutine launched in scope.
                    drawerState.close()
                }
            }
        )
    }
}
