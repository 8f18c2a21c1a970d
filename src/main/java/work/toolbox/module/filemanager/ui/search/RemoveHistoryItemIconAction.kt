/*
 * Does the same removal as RemoveHistoryItemAction, for the remove icon button.
 */
package work.toolbox.module.filemanager.ui.search

internal class RemoveHistoryItemIconAction(
    private val viewModel: SearchViewModel,
    private val historyItem: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeHistoryItem(historyItem)
    }
}
