package app.sdk

import app.ads3.AdConfig

/**
 * Receives the outcome of the ad SDK start (true once it is ready) and records it in
 * AdConfig.isAdInit, which the ad screens read. kind names the caller (21: CallbackDispatcher.initSdk).
 */
class SdkInitCallback(@JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        AdConfig.isAdInit = success
    }
}
