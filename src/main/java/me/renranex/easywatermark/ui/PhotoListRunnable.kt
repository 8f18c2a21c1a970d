package me.renranex.easywatermark.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted on the editor's picture strip. kind 1 scrolls the strip back to its first picture; any
 * other kind asks the strip to lay itself out again.
 */
class PhotoListRunnable(private val list: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            list.scrollToPosition(0)
        } else {
            list.requestLayout()
        }
    }
}
