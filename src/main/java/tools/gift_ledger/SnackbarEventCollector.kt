package tools.gift_ledger

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/** Shows each message the view model emits as a snackbar; events without a message are left to their screens. */
class SnackbarEventCollector(
    private val snackbarHost: SnackbarHostState,
    private val context: Context,
    private val viewModel: GiftLedgerViewModel,
) : FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        if (value.resId != 0) {
            snackbarHost.showSnackbar(context.getString(value.resId, *value.args.toTypedArray()))
        }
    }
}
