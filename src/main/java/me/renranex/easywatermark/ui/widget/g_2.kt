package me.renranex.easywatermark.ui.widget

/** A widget step posted to the UI thread; [f] runs it on the given widget. */
abstract class g_2 {
    abstract fun run()

    companion object {
        @JvmStatic
        fun f(widget: g_2) = widget.run()
    }
}
