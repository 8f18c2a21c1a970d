package service

import android.content.Context

/** The download service as the app reaches it, in its own process or a shared one. */
interface ServiceProxy {
    fun cancel()
    fun isRunning(): Boolean
    fun runWithContext(context: Context?, runnable: Runnable?)
    fun handleResult(id: Int, mode: Int, key: String?, value: String?): Boolean
    fun prepare(context: Context?)
    fun isConnected(): Boolean
    fun getStatus(id: Int): Byte
    fun pause(id: Int): Boolean
}
