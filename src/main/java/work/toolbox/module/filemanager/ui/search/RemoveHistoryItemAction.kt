/*
 * Removes one fixed history entry through the view model when invoked.
 */
package work.toolbox.module.filemanager.ui.search

internal class RemoveHistoryItemAction(
    private val viewModel: SearchViewModel,
    private val historyItem: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeHistoryItem(historyItem)
    }
}
