/*
 * Builds the navigation drawer sheet and passes DrawerSheetContent the external storage root, the
 * current bookmark list and three callbacks. A chosen path goes to the view model's navigateTo,
 * and a tool route goes to the injected onToolNavigate callback. Closing launches a coroutine in
 * the given scope, because DrawerState.close is a suspending call.
 */
package work.toolbox.module.filemanager.ui.browser

import android.os.Environment
import androidx.compose.material3.ModalDrawerSheet

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity

internal class DrawerContentLambda(
    private val viewModel: BrowserViewModel,
    private val onToolNavigate: (String) -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val bookmarkList: State<List<BookmarkEntity>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading State.value during composition subscribes this lambda, so a new bookmark list
        // recomposes the sheet with the new entries.
        val list = bookmarkList.value
        ModalDrawerSheet {
            DrawerSheetContent(
                storagePath = Environment.getExternalStorageDirectory().absolutePath,
                onNavigate = { path ->
                    viewModel.navigateTo(path)
                },
                onCloseDrawer = {
                    scope.launch {
                        drawerState.close()
                    }
                },
                bookmarks = list,
                onToolNavigate = { route ->
                    onToolNavigate(route)
                },
            )
        }
    }
}
