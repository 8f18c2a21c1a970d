/*
 * Runs four independent suspending syncs (online tools config, availability probe, browser status,
 * analytics strategy) and turns each result into a common SyncResult. Each result carries a state,
 * a one-line summary, a detail message and an optional raw body.
 */
package cn.ralroto.toolboxlib.dev

import android.content.Context
import cn.ralroto.toolboxlib.operations.analytics.AnalyticsStrategy
import cn.ralroto.toolboxlib.operations.availability.AvailabilityProbe
import cn.ralroto.toolboxlib.operations.config.OnlineToolsConfig
import cn.ralroto.toolboxlib.ui.browser.BrowserStatusProbe
import com.google.gson.Gson

internal class DevDiagnosticsRepository(
    private val context: Context
) {
    suspend fun onlineToolsSync(): SyncResult {
        // Null local or remote versions show as "-" in the summary.
        val state = OnlineToolsConfig.sync()
        return SyncResult(
            state = state.state,
            summary = "local=${state.localVersion ?: "-"}, remote=${state.remoteVersion ?: "-"}, items=${state.itemCount}",
            detail = state.message,
            rawBody = null
        )
    }

    suspend fun availabilitySync(): SyncResult {
        val snap = AvailabilityProbe.sync()
        return SyncResult(
            state = snap.state,
            summary = "${AvailabilityProbe.statusSummary()}, etag=-, ${availabilityExtras()}",
            detail = snap.message,
            rawBody = Gson().toJson(AvailabilityProbe.currentData())
        )
    }

    private fun availabilityExtras(): String = "-"

    suspend fun adBlockSync(): SyncResult {
        // This is the only method that uses the stored context.
        val info = BrowserStatusProbe.sync(context)
        return SyncResult(
            state = info.state,
            summary = "local=${info.localVersion}, remote=${info.remoteVersion ?: "-"}, items=${info.itemCount}",
            detail = info.message,
            rawBody = null
        )
    }

    suspend fun analyticsStrategySync(): SyncResult {
        val state = AnalyticsStrategy.sync()
        return SyncResult(
            state = state.state,
            summary = "version=-, enabled=-, pending=${state.pendingCount}",
            detail = state.message,
            rawBody = state.rawBody
        )
    }
}
