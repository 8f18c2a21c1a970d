package service

import android.content.Context

/**
 * The download service in a separate process. No such service runs here, so it never connects:
 * runnables wait for a connection that does not come, every status is 0 and nothing is paused.
 */
class GuardedServiceProxy : ServiceProxy {
    private val pending = ArrayList<Runnable>()

    override fun cancel() {
        pending.clear()
    }

    override fun isRunning(): Boolean = false

    override fun runWithContext(context: Context?, runnable: Runnable?) {
        if (runnable != null) pending.add(runnable)
    }

    override fun handleResult(id: Int, mode: Int, key: String?, value: String?): Boolean = false

    override fun prepare(context: Context?) {}

    override fun isConnected(): Boolean = false

    override fun getStatus(id: Int): Byte = 0

    override fun pause(id: Int): Boolean = false
}
