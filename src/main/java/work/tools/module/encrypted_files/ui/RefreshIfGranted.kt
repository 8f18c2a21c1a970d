/*
 * Reads the permission state at call time; without permission nothing happens.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.MutableState

/** 权限已授予时刷新列表。 */
internal fun refreshIfGranted(
    refresh: () -> Unit,
    hasPermission: MutableState<Boolean>,
) {
    if (hasPermission.value) refresh()
}
