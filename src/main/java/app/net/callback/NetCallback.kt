package app.net.callback

import okhttp3.Call
import okhttp3.Response

/**
 * Result callback of the HTTP layer (app.http): the response body is read as a string, then
 * onSuccess or onFailure runs on NetworkManager's callback executor (the main thread).
 */
abstract class NetCallback {
    open fun parseResponse(response: Response): Any? = response.body!!.string()

    abstract fun onFailure(call: Call, e: Exception)

    abstract fun onSuccess(result: Any?)
}
