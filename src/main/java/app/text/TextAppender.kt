package app.text

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

object TextAppender {
    /** Appends text with runs of whitespace collapsed to one space; leading ones are dropped when lastWasWhite. */
    @JvmStatic
    fun append(sb: StringBuilder, text: String, lastWasWhite: Boolean) {
        StringUtil.appendNormalisedWhitespace(sb, text, lastWasWhite)
    }

    /** True when the node or one of its five nearest ancestors is a tag that keeps whitespace, such as pre. */
    @JvmStatic
    fun preservesWhitespace(node: Node?): Boolean {
        var el = node as? Element ?: return false
        var depth = 0
        while (true) {
            if (el.tag().preserveWhitespace()) return true
            depth++
            el = el.parent() ?: return false
            if (depth >= 6) return false
        }
    }
}
