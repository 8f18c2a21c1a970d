/*
 * Serves two screens from one object: the image picker result adds URIs to TimelineEditActivity,
 * and the toolbar menu toggles the sort order or opens a search dialog in TimelineActivity. Each
 * path casts the activity to the screen it expects, so a handler built for one screen must only be
 * used for that screen's callback.
 */
package tools.timeline

import android.net.Uri
import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import cn.ralroto.toolboxlib.R

import com.blankj.utilcode.util.ToastUtils

// Handles picked images for TimelineEditActivity and toolbar menu clicks for TimelineActivity
class TimelineToolbarHandler(
    private val activity: AppCompatActivity
) : Toolbar.OnMenuItemClickListener, ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(v: List<Uri>) {
        @Suppress("UNCHECKED_CAST")
        val uris = v as List<Uri>

        // An empty list, as when nothing is picked, changes nothing. Otherwise the URIs are
        // appended as strings, so earlier picks stay.
        if (uris.isNotEmpty()) {

            (activity as TimelineEditActivity).apply {
                imageUris.addAll(uris.map { it.toString() })
                ToastUtils.showShort(getString(R.string.timeline_selected_images, uris.size))

                showImages()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_sort -> {
                (activity as TimelineActivity).apply {
                    val vm = viewModel
                    // A null sort flag counts as descending, so the first toggle gives ascending.
                    // The rows are then rebuilt from the current items, and with no items nothing
                    // is rebuilt.
                    vm._sortDescending.value = !(vm._sortDescending.value ?: true)

                    vm._items.value?.let { vm.buildGroupedRows(it) }
                    val desc = vm.sortDescending.value ?: true
                    ToastUtils.showShort(if (desc) getString(R.string.timeline_sort_desc) else getString(R.string.timeline_sort_asc))
                }
                return true
            }

            R.id.action_search -> {
                (activity as TimelineActivity).apply {
                    val searchView = SearchView(this).apply {
                        queryHint = getString(R.string.toolbox_lib_search_title_or_content)
                        setOnQueryTextListener(SearchQueryListener(this@TimelineToolbarHandler.activity as TimelineActivity))
                    }

                    // The dialog holds only the SearchView and a cancel button, and queries go to
                    // SearchQueryListener.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.search))
                        .setView(searchView)
                        .setNegativeButton(getString(R.string.am7_txt_cancel), null)
                        .show()
                }

                return true
            }
        }
        // Returning false leaves any other menu item unhandled here.
        return false
    }
}
