package work.toolbox.module.filemanager.ui.picker

/**
 * Key-at-index lambda: delegates to [key] for the item at index [i].
 */
private class KeyAtIndex(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    /**
     * An index outside items throws; key must return a non-null value.
     */
    override fun invoke(i: Int) = key(items[i])
}
