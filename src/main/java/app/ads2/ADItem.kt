package app.ads2

import android.util.SparseArray
import java.util.function.Function
import util.MiscUtils

/**
 * A GDT native ad as the mediation layer sees it: its events go to exposeCallback as a SparseArray
 * keyed like the other ad bridges (-99999987: event code, -99999985: result type).
 */
class ADItem {

    @JvmField
    var exposeCallback: Function<SparseArray<Any>, Any?>? = null

    // Reports the click (event 60008) when a callback is set.
    fun notifyClicked() {
        exposeCallback?.let { callback ->
            val map = SparseArray<Any>()
            MiscUtils.fillEvent(60008, map, -99999987, -99999985, Void::class.java)
            callback.apply(map)
        }
    }
}
