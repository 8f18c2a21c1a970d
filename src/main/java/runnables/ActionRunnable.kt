package runnables

import app.media.tasks.TaskHolder

/** Runs the script on the holder's WebView (kind 11), posted to the main thread. */
class ActionRunnable(@JvmField val kind: Int, @JvmField val holder: TaskHolder, @JvmField val script: String) : Runnable {
    override fun run() {
        when (kind) {
            else -> holder.runScript(script)
        }
    }
}
