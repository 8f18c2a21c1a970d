/*
 * Pairs an option action with the label shown for it.
 */
package cn.ralroto.toolboxlib.utils

data class ToolOptionItem(val action: ToolInfoUtils.ToolOptionAction, val label : String)
