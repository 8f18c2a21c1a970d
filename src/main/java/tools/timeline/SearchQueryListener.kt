/*
 * Passes search box input to the activity's view model: a submitted non-null query starts a
 * search, and a null or blank text reloads all items.
 */
package tools.timeline

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val activity: TimelineActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            activity.viewModel.searchItems(query)
        }
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        if (query == null || query.isBlank()) activity.viewModel.loadItems()
        return true
    }

}
