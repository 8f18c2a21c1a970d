/*
 * Sends a click on an export row to the adapter's open callback in mode 0, and in any other mode
 * to its menu shower, with the clicked view as the anchor.
 */
package app.whiteboard

import android.view.View

class ExportClickListener(
    private val adapter: ExportListAdapter,
    private val record: ExportRecord,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> adapter.openListener.invoke(record)
            else -> adapter.menuShower.invoke(v, record)
        }
    }

}
