/*
 * Refreshes the online tool configuration and publishes its progress in
 * OnlineToolsConfig.syncState. It marks the state RUNNING, then compares the remote version with
 * the stored version and with a per-version marker. It downloads and stores the tool list only
 * when neither matches. Then failOrUnchanged saves the version and publishes SUCCESS or UNCHANGED,
 * and any thrown error publishes FAILED.
 */
package cn.ralroto.toolboxlib.operations.config

import cn.ralroto.toolboxlib.operations.BackendSyncState
import cn.ralroto.toolboxlib.service.ServiceLocator
import cn.ralroto.toolboxlib.utils.ToolRegistry
import codec.TextCodec
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

internal suspend fun onlineToolConfigSyncSync2(): ConfigSyncState {
    var startedAt = System.currentTimeMillis()
    OnlineToolsConfig.syncState = OnlineToolsConfig.syncState.copy(
        state = BackendSyncState.RUNNING,
        errorMessage = null,
        startedAt = startedAt,
    )
    try {
        val remoteVersion = ServiceLocator.toolConfigRemote().fetchVersion()
        var localVersion: Int? = null
        val stored = SPUtils.getInstance("")
        // A missing or negative stored version leaves localVersion null, so it can never match the
        // remote one.
        val storedVersion = stored.getInt("online_tool_config_version", -1)
        if (storedVersion >= 0) {
            localVersion = storedVersion
        }
        val unchanged = stored.getBoolean("toolVersion$remoteVersion", false)
        // Skip the download when this version is already stored or was marked before
        if ((localVersion != null && localVersion == remoteVersion) || unchanged) {
            return failOrUnchanged(startedAt, localVersion, remoteVersion, unchanged)
        }
        val list = ServiceLocator.toolConfigRemote().fetchTools()
        val json = GsonUtils.toJson(list)
        // The list is kept as TextCodec-encoded JSON under the key online in app_config.
        val encoded = TextCodec.encode(json)
        SPUtils.getInstance("app_config").put("online", encoded)
        return failOrUnchanged(startedAt, localVersion, remoteVersion, unchanged)
    } catch (e: Throwable) {
        val message = e.message
        OnlineToolsConfig.syncState = OnlineToolsConfig.syncState.copy(
            state = BackendSyncState.FAILED,
            startedAt = startedAt,
            errorMessage = message ?: e.javaClass.simpleName,
        )
        return OnlineToolsConfig.syncState
    }
}

private fun failOrUnchanged(
    startedAt: Long,
    localVersion: Int?,
    remoteVersion: Int,
    unchanged: Boolean,
): ConfigSyncState {
    val stored = SPUtils.getInstance("")
    // The marker and the version are written on both the UNCHANGED and the SUCCESS paths.
    stored.put("toolVersion$remoteVersion", true)
    stored.put("online_tool_config_version", remoteVersion)
    // Example: stored 3, remote 4 and no marker gives SUCCESS, and the next run finds 4 stored and
    // gives UNCHANGED.
    val state = if ((localVersion == null || localVersion != remoteVersion) && !unchanged) {
        BackendSyncState.SUCCESS
    } else {
        BackendSyncState.UNCHANGED
    }
    val size = ToolRegistry.tools().size
    val finishedAt = System.currentTimeMillis()
    OnlineToolsConfig.syncState = ConfigSyncState(
        state = state,
        localVersion = remoteVersion,
        remoteVersion = remoteVersion,
        toolCount = size,
        startedAt = startedAt,
        finishedAt = finishedAt,
    )
    return OnlineToolsConfig.syncState
}
