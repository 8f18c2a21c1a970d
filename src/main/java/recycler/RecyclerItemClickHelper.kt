package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickDispatcher

/**
 * Item clicks for a RecyclerView: every row attached to it sends its clicks (ClickDispatcher
 * kind 8) to onItemClick with the row's adapter position.
 */
class RecyclerItemClickHelper(val recyclerView: RecyclerView) {

    var onItemClick: ((RecyclerView, Int, View) -> Unit)? = null

    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener(ClickDispatcher(this@RecyclerItemClickHelper, 8))
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }
}
