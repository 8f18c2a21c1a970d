/*
 * Starts an entitlement refresh in the given scope and discards any failure.
 */
package cn.ralroto.toolboxlib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object VipEntitlementSync {
    fun refreshIfNeededAsync(scope: CoroutineScope, force: Boolean) {
        if (force) {
            // The forced path swallows failures through runCatching and leaves the refreshing flag
            // unchanged.
            scope.launch { runCatching { refreshIfNeeded(System.currentTimeMillis(), force = true) } }
            return
        }
        scope.launch {
            try {
                refreshIfNeeded(System.currentTimeMillis(), force = false)
            } catch (throwable: Exception) {
                // Refresh failures are ignored
            } finally {
                // Cleared on the non-forced path whether the refresh finishes or fails.
                refreshing.set(false)
            }
        }
    }
}
