/*
 * Receives the results of network requests for two tool screens and routes them by kind. For 0,
 * the response text is shown in a WebCodeActivity. For any other value, it is saved as a
 * random_jokes timeline entry and then shown by a RandomJokeActivity. The loading dialog is
 * dismissed first, on both success and failure.
 */
package app.network2

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.db2.DaoHolder
import app.net.callback.NetCallback
import app.tool.data.MileLia
import app.util.AppUtils
import okhttp3.Call
import tools.random_joke.RandomJokeActivity
import tools.web_source.WebCodeActivity
import work.ralroto.common.base.activity.BaseToolActivity

class ToolCallback(
    val activity: BaseToolActivity<*>,
    val kind: Int,   // 0: WebSource, 1: RandomJoke
) : NetCallback() {

    override fun onSuccess(result: Any?) {
        // result is cast to String, and activity is cast to the screen that matches kind, so kind
        // must agree with the activity passed in.
        val response = result as String
        when (kind) {
            0 -> {
                AppUtils.dismissLoadingDialog()
                with(activity as WebCodeActivity) {
                    TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
                    binding.textview.text = response
                }
            }
            else -> {
                AppUtils.dismissLoadingDialog()
                // If the insert throws, showJoke is skipped, and either exception is only printed.
                try {
                    DaoHolder.timelineDao.insert(MileLia("random_jokes", response, System.currentTimeMillis()))
                    (activity as RandomJokeActivity).showJoke(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Both branches only dismiss the loading dialog, and the screen gets no message about the
     * failure.
     */
    override fun onFailure(call: Call, e: Exception) {
        when (kind) {
            0 -> AppUtils.dismissLoadingDialog()
            else -> AppUtils.dismissLoadingDialog()
        }
    }

}
