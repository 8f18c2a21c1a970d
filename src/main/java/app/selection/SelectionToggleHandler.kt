package app.selection

import org.jsoup.nodes.Node

/** Walks a parsed page: appendNodeText on entering a node, appendSpaceIfNeeded on leaving it. */
interface SelectionToggleHandler {
    fun appendNodeText(node: Node?, depth: Int)
    fun appendSpaceIfNeeded(node: Node?, depth: Int)
}
