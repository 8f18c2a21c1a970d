package app.whiteboard

import android.view.View

/**
 * Holds the position passed at bind time; it is never updated afterwards.
 */
class SceneClickListener(val adapter: SceneAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    // kind 0 reports a selection; any other kind passes the clicked view to onAction
    override fun onClick(view: View) {
        if (kind == 0) adapter.onSelect(position)
        else adapter.onAction.invoke(view, position)
    }
}
