/*
 * Closes the given Material 3 drawer, suspending until its animation finishes, so it must run
 * inside a coroutine.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
