/*
 * A shared item-based content-type function that returns null for every item.
 */
package work.toolbox.module.filemanager.ui.media

/**
 * 始终返回 null 的默认函数
 */
private object ItemsNullType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
