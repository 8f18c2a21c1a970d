package me.renranex.easywatermark.ui.widget

/** A widget step posted to the UI thread; [runStep] runs it on the given widget. */
abstract class WidgetStep {
    abstract fun run()

    companion object {
        @JvmStatic
        fun runStep(widget: WidgetStep) = widget.run()
    }
}
