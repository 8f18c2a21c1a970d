/*
 * Collects the view model's eventFlow into a SnackbarEventCollector, and the call suspends while
 * collection runs.
 */
package tools.gift_ledger

import android.content.Context
import androidx.compose.material3.SnackbarHostState

suspend fun collectSnackbarEvents(
    viewModel: GiftLedgerViewModel,
    snackbarHost: SnackbarHostState,
    context: Context,
) {
    viewModel.eventFlow.collect(SnackbarEventCollector(snackbarHost, context, viewModel))
}
