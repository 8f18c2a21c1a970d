/*
 * Suspends until the drawer finishes closing; call from a coroutine.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.material3.DrawerState

internal suspend fun DrawerState.closeDrawerAction5() {
    close()
}
