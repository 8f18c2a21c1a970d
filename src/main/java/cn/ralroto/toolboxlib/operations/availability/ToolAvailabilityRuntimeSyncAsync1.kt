/*
 * Runs ToolAvailabilityRuntime.performSync from a suspending call and discards the snapshot it
 * returns.
 */
package cn.ralroto.toolboxlib.operations.availability

internal suspend fun toolAvailabilityRuntimeSyncAsync1() {
    ToolAvailabilityRuntime.performSync()
}
