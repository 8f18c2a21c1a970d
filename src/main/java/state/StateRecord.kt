package state

import android.util.SparseArray

/**
 * A named record of tracks: each update names the record and may put one track into the
 * controller's table, after which the controller refreshes.
 */
class StateRecord(@JvmField val controller: Controller) {

    @JvmField
    var name: String? = null

    // The tracks by index, and whether they changed since the last refresh.
    class Controller(@JvmField val registry: Registry, private val onRefresh: Runnable) {
        @JvmField
        var changed = false

        fun refresh() {
            onRefresh.run()
            changed = false
        }
    }

    class Registry {
        @JvmField
        val table = Table()
    }

    class Table {
        @JvmField
        val tracks = SparseArray<Any>()
    }
}
