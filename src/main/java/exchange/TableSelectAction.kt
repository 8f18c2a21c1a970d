package exchange

import android.view.View

/**
 * Binds a click action to a view: each click runs the action with the view clicked.
 */
object TableSelectAction {
    @JvmStatic
    fun bindClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
