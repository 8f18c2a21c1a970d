package app.media

/**
 * A CSS rule as the media dispatcher keeps it in its sorted rule list: selector is the selector,
 * whose specificity orders the list.
 */
class CssRule(@JvmField val selector: Selector, @JvmField val text: String) {
    class Selector(@JvmField val specificity: Int)

    override fun toString(): String = text
}
