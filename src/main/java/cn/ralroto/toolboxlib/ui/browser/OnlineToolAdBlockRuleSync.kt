/*
 * Syncs the browser's ad-block rules with a remote source and reports the outcome through
 * BrowserStatusProbe.state. The remote version is fetched first, and the rules themselves are
 * fetched only when that version differs from the applied one. They are then saved and loaded
 * under a lock on the OnlineToolAdBlockRules class. The status is set to RUNNING before any
 * network call. It is then replaced by SUCCESS, UNCHANGED or FAILED, each copied from a fresh
 * snapshot.
 */
package cn.ralroto.toolboxlib.ui.browser

import android.content.Context
import cn.ralroto.toolboxlib.operations.BackendSyncState
import cn.ralroto.toolboxlib.service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.PreferenceStore

internal object OnlineToolAdBlockRuleSync {
    /**
     * Runs on the IO dispatcher and returns the final probe state, so any failure from fetching or
     * applying ends as a FAILED state instead of being thrown.
     */
    suspend fun sync(context: Context): BrowserSyncInfo = withContext(Dispatchers.IO) {
        val appContext = context.applicationContext
        OnlineToolAdBlockRules.ensureLoaded(appContext)
        val startedAt = System.currentTimeMillis()
        BrowserStatusProbe.state = BrowserStatusProbe.snapshot(appContext).copy(
            state = BackendSyncState.RUNNING,
            startedAt = startedAt,
            error = null,
        )
        try {
            val target = ServiceLocator.toolConfig().fetchVersion()
            // Any difference, not only a newer version, triggers a refetch, while an equal version
            // skips the rules request and ends as UNCHANGED.
            val changed = target != OnlineToolAdBlockRules.appliedVersion(appContext)
            if (changed) {
                val rules = ServiceLocator.toolConfig().fetchRules()
                // Persist the new rules and load them; both must succeed before the version is recorded
                val applied = synchronized(OnlineToolAdBlockRules::class.java) {
                    OnlineToolAdBlockRules.ensureLoaded(appContext)
                    val preferences = appContext.applicationContext
                        .getSharedPreferences("online_tool_ad_block_rules", Context.MODE_PRIVATE)
                    // The && means the engine is not loaded when saving returns false.
                    if (AdBlockRuleCache(PreferenceStore(preferences, 3)).save(target, rules) &&
                        AdBlockRuleEngine.load(rules)
                    ) {
                        OnlineToolAdBlockRules.loadedVersion = target
                        OnlineToolAdBlockRules.ruleCount = rules.size
                        true
                    } else {
                        false
                    }
                }
                // Sends a failed apply into the catch below, so the state becomes FAILED with this
                // message.
                if (!applied) throw IllegalStateException("Remote rules could not be applied")
            }
            BrowserStatusProbe.state = BrowserStatusProbe.snapshot(appContext).copy(
                state = if (changed) BackendSyncState.SUCCESS else BackendSyncState.UNCHANGED,
                version = target,
                startedAt = startedAt,
                finishedAt = System.currentTimeMillis(),
            )
        } catch (throwable: Throwable) {
            BrowserStatusProbe.state = BrowserStatusProbe.snapshot(appContext).copy(
                state = BackendSyncState.FAILED,
                startedAt = startedAt,
                error = throwable.message ?: throwable::class.java.simpleName,
            )
        }
        // Returns the value stored in the probe, so the caller sees exactly what was published.
        BrowserStatusProbe.state
    }
}
