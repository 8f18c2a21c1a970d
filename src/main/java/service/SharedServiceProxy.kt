package service

import android.content.Context

/**
 * The download service in the app's own process: it is there once prepared, runs what it is
 * given at once, and holds no task, so every status is 0 (none) and nothing can be paused.
 */
class SharedServiceProxy : ServiceProxy {
    private var prepared = false

    override fun cancel() {
        prepared = false
    }

    override fun isRunning(): Boolean = prepared

    override fun runWithContext(context: Context?, runnable: Runnable?) {
        prepare(context)
        runnable?.run()
    }

    override fun handleResult(id: Int, mode: Int, key: String?, value: String?): Boolean = false

    override fun prepare(context: Context?) {
        prepared = true
    }

    override fun isConnected(): Boolean = prepared

    override fun getStatus(id: Int): Byte = 0

    override fun pause(id: Int): Boolean = false
}
