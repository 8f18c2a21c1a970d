/*
 * Keeps one diagnostic result per DiagnosticId in a StateFlow and reruns checks on demand. The
 * first state is built synchronously from cached snapshots of config, probes and the registry. The
 * init block then starts every AUTO check through refresh. refresh marks the id as running and
 * launches a coroutine that calls runCheck. It then writes the result back and removes the id from
 * the running set. All writes go through update on the one shared MutableStateFlow.
 */
package cn.ralroto.toolboxlib.dev

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cn.ralroto.toolboxlib.operations.analytics.AnalyticsStrategy
import cn.ralroto.toolboxlib.operations.availability.AvailabilityProbe
import cn.ralroto.toolboxlib.operations.config.OnlineToolsConfig
import cn.ralroto.toolboxlib.ui.browser.BrowserStatusProbe
import cn.ralroto.toolboxlib.utils.ToolRegistry
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DevDiagnosticsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Declared before mutableState so it is already set while the state is being built; moving it
     * below would leave it unset at that point.
     */
    private val repository = DevDiagnosticsRepository(application)

    private val mutableState = MutableStateFlow(
        DiagnosticsUiState(results = initialResults(), running = emptySet())
    )

    val state: StateFlow<DiagnosticsUiState> = mutableState.asStateFlow()

    init {
        runAutoChecks()
    }

    fun refresh(id: DiagnosticId) {
        // A call for an id that is already running is ignored. This keeps at most one launched
        // check per id inside the running set.
        if (id in mutableState.value.running) return
        // lastSyncMillis is cleared so the UI shows no stale sync time while the check runs.
        mutableState.update { state ->
            state.copy(
                running = state.running + id,
                results = state.results.replace(id) { it.copy(state = DiagnosticState.RUNNING, lastSyncMillis = null) },
            )
        }
        viewModelScope.launch {
            val result = runCheck(id)
            // update applies its change to the latest value, so other results that land in the
            // meantime are kept. For example, if running is {A, B} and A finishes, running becomes
            // {B} and B's entry is left unchanged.
            mutableState.update { state ->
                state.copy(
                    running = state.running - id,
                    results = state.results.replace(id) { result },
                )
            }
        }
    }

    fun runAutoChecks() {
        // Checks start in enum declaration order, but their results arrive in whatever order the
        // coroutines finish.
        DiagnosticId.entries
            .filter { it.runMode == DiagnosticRunMode.AUTO }
            .forEach(::refresh)
    }

    /**
     * Six ids have dedicated checks; SDK_REMOTE_CONFIG uses a companion function rather than the
     * instance. Every other id becomes SKIPPED if it is INVENTORY, and otherwise goes to the
     * generic repository.check.
     */
    private suspend fun runCheck(id: DiagnosticId): DiagnosticResult =
        when (id) {
            DiagnosticId.SDK_REMOTE_CONFIG -> DevDiagnosticsRepository.sdkRemoteConfig()
            DiagnosticId.ONLINE_TOOLS_SYNC -> repository.onlineToolsSync()
            DiagnosticId.TOOL_AVAILABILITY_SYNC -> repository.availabilitySync()
            DiagnosticId.AD_BLOCK_SYNC -> repository.adBlockSync()
            DiagnosticId.ANALYTICS_STRATEGY_SYNC -> repository.analyticsStrategySync()
            DiagnosticId.ANALYTICS_BATCH_UPLOAD -> repository.analyticsBatchUpload()
            else -> if (id.runMode == DiagnosticRunMode.INVENTORY) inventoryOnly(id) else repository.check(id)
        }

    /**
     * Nothing is executed here. The message is the id's skipReason, or "REQUIRES_CONTEXT" when
     * that is null.
     */
    private fun inventoryOnly(id: DiagnosticId): DiagnosticResult =
        DiagnosticResult(
            id = id,
            state = DiagnosticState.SKIPPED,
            message = id.skipReason ?: "REQUIRES_CONTEXT",
        )

    /**
     * Works without suspending, so the first emitted state already holds real values. CONFIG ids
     * read their current snapshots, INVENTORY ids start as SKIPPED, and the rest get default
     * results.
     */
    private fun initialResults(): List<DiagnosticResult> =
        DiagnosticId.entries.map { id ->
            when {
                id.category == DiagnosticCategory.CONFIG -> when (id) {
                    DiagnosticId.SDK_REMOTE_CONFIG -> DevDiagnosticsRepository.sdkRemoteConfig()
                    DiagnosticId.ONLINE_TOOLS_SYNC -> OnlineToolsConfig.instance.let { sdk ->
                        val info = sdk.copy(items = ToolRegistry.tools().size)
                        DiagnosticResult(
                            id = id,
                            state = DevDiagnosticsRepository.toState(info.backendState),
                            message = "local=${info.count ?: "-"}, items=${info.items}",
                            lastSyncMillis = info.lastSync,
                        )
                    }

                    DiagnosticId.AD_BLOCK_SYNC -> getApplication<Application>().applicationContext.let { context ->
                        // Fresh counts from the probe, stored sync status otherwise.
                        val current = BrowserStatusProbe.current
                        // The probe supplies fresh local values such as count and items. The five
                        // sync-status fields are taken from the stored current status instead.
                        val info = BrowserStatusProbe.probe(context).copy(
                            backendState = current.backendState,
                            localFallbackAvailable = current.localFallbackAvailable,
                            runtime = current.runtime,
                            assetVersion = current.assetVersion,
                            lastSync = current.lastSync,
                        )
                        DiagnosticResult(
                            id = id,
                            state = DevDiagnosticsRepository.toState(info.backendState),
                            message = "local=${info.count}, items=${info.items}",
                            lastSyncMillis = info.lastSync,
                        )
                    }

                    DiagnosticId.TOOL_AVAILABILITY_SYNC -> AvailabilityProbe.snapshot.let { snapshot ->
                        DiagnosticResult(
                            id = id,
                            state = DevDiagnosticsRepository.toState(snapshot.backendState),
                            message = "${AvailabilityProbe.names()}, ${DevDiagnosticsRepository.toolNames()}",
                            lastSyncMillis = snapshot.lastSync,
                            extraJson = Gson().toJson(AvailabilityProbe.entries()),
                        )
                    }

                    DiagnosticId.ANALYTICS_STRATEGY_SYNC -> AnalyticsStrategy.current().let { strategy ->
                        DiagnosticResult(
                            id = id,
                            state = DevDiagnosticsRepository.toState(strategy.backendState),
                            message = "version=-, enabled=-, pending=${strategy.pending}",
                            lastSyncMillis = strategy.lastSync,
                        )
                    }

                    else -> DiagnosticResult(id = id)
                }

                // This branch runs only when ANALYTICS_BATCH_UPLOAD is not in the CONFIG category,
                // because that category is matched first.
                id == DiagnosticId.ANALYTICS_BATCH_UPLOAD -> DiagnosticResult(
                    id = id,
                    state = DiagnosticState.IDLE,
                    message = "pending=${AnalyticsStrategy.current().pending}",
                )

                id.runMode == DiagnosticRunMode.INVENTORY -> DiagnosticResult(
                    id = id,
                    state = DiagnosticState.SKIPPED,
                    message = id.skipReason ?: "REQUIRES_CONTEXT",
                )

                else -> DiagnosticResult(id = id)
            }
        }

    /**
     * Returns a new list in the same order. If no entry matches, the list is unchanged; if several
     * entries share the id, every one of them is transformed.
     */
    private fun List<DiagnosticResult>.replace(
        id: DiagnosticId,
        transform: (DiagnosticResult) -> DiagnosticResult,
    ): List<DiagnosticResult> = map { result ->
        if (result.id == id) transform(result) else result
    }
}
