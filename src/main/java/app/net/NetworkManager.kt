package app.net

import android.os.Handler
import android.os.Looper
import app.net.callback.NetCallback
import java.util.concurrent.Executor
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The HTTP layer's shared client (CallTask enqueues on it) and the executor that hands results,
 * failures and upload progress to the main thread.
 */
class NetworkManager private constructor() {
    @JvmField
    val okHttpClient: OkHttpClient = OkHttpClient()

    @JvmField
    val executorProvider: Platform = Platform()

    val platform: Platform get() = executorProvider

    fun deliverFailure(callback: NetCallback, e: Exception, call: Call) {
        platform.callbackExecutor().execute { callback.onFailure(call, e) }
    }

    fun deliverSuccess(callback: NetCallback, result: Any?) {
        platform.callbackExecutor().execute { callback.onSuccess(result) }
    }

    class Platform {
        private val handler = Handler(Looper.getMainLooper())
        private val executor = Executor { handler.post(it) }

        fun getExecutor(): Executor = executor

        fun callbackExecutor(): Executor = executor
    }

    companion object {
        private val holder: NetworkManager by lazy { NetworkManager() }

        @JvmStatic
        fun getInstance(): NetworkManager = holder
    }
}
