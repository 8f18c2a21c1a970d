package org.slf4j.helpers

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils

/**
 * App helper that sits under this shrunk name: u logs an analytics event.
 */
object c_2 {
    /**
     * Records event [name] with the bundle's entries. The analytics SDK behind it is stood in for
     * by the debug log: Umeng's MobclickAgent fails JVM bytecode verification under Robolectric,
     * and every tool launch passes through here.
     */
    @JvmStatic
    fun u(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any>()
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { attributes[key] = it } }
        LogUtils.d("event", name, attributes)
    }
}
