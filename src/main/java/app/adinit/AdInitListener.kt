package app.adinit

import app.sdk.SdkInitCallback
import work.ralroto.common.ad.Am7AdInitCallback

/** Hands the ad service's init result to the SDK init callback: success true, failure false. */
class AdInitListener(@JvmField val callback: SdkInitCallback, @JvmField val kind: Int) : Am7AdInitCallback {
    override fun onSuccess() {
        callback.invoke(true)
    }

    override fun onFailed(error: String) {
        callback.invoke(false)
    }
}
