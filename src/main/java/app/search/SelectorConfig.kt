package app.search

import app.helper.ManagedListener

/**
 * Holds the listener that the image picker's setup keeps while the picker screen is open (set
 * just before a picker is launched).
 */
object SelectorConfig {
    @JvmField
    var listener: ManagedListener? = null
}
