/*
 * A predicate that reports whether a ToolEntry is enabled, using its isEnable().
 */
package cn.ralroto.toolboxlib.operations.availability

import model.ToolEntry

internal object ToolAvailabilityManager1 : (ToolEntry) -> Boolean {
    override fun invoke(entry: ToolEntry): Boolean = entry.isEnable()
}
