/*
 * Turns the pager's current page into a snapshotFlow and hands each value to one
 * PageChangeCollector that shares the unlock map, headers and prompt states. The flow emits the
 * current page first, then only distinct changes, and never completes, so this call suspends until
 * its coroutine is cancelled.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.format.FileHeader

/**
 * Observes pager page changes and hands each current page to a [PageChangeCollector].
 */
internal suspend fun observeCurrentPage(
    pagerState: PagerState,
    sourcePaths: List<String>,
    unlocks: SnapshotStateMap<String, KeyMaterial>,
    publicHeaders: Map<String, FileHeader>,
    promptPath: MutableState<String?>,
    promptError: MutableState<String?>,
) {
    snapshotFlow { pagerState.currentPage }.collect(
        PageChangeCollector(
            sourcePaths = sourcePaths,
            unlocks = unlocks,
            publicHeaders = publicHeaders,
            promptPath = promptPath,
            promptError = promptError,
        ),
    )
}
