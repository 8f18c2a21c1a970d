package org.slf4j.helpers

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * App helper that sits under this shrunk name: u logs an analytics event.
 */
object c_2 {
    /** Sends event [name] to the analytics SDK, with the bundle's entries as its attributes. */
    @JvmStatic
    fun u(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any>()
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { attributes[key] = it } }
        MobclickAgent.onEventObject(Utils.getApp(), name, attributes)
    }
}
