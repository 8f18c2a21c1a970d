/*
 * Runs ToolAvailabilityRuntime.performSync and returns its AvailabilitySnapshot to the suspending
 * caller.
 */
package cn.ralroto.toolboxlib.operations.availability

internal suspend fun toolAvailabilityRuntimeSyncNow2(): AvailabilitySnapshot {
    return ToolAvailabilityRuntime.performSync()
}
