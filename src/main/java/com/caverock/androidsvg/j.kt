package com.caverock.androidsvg

/**
 * A CSS rule as the media dispatcher keeps it in its sorted rule list: a is the selector, whose b
 * is its specificity.
 */
class j(@JvmField val a: Selector, @JvmField val text: String) {
    class Selector(@JvmField val b: Int)

    override fun toString(): String = text
}
