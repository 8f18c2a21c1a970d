package work.toolbox.module.filemanager.ui.picker

/**
 * Content-type-at-index lambda: delegates to [contentType] for the item at index [i].
 */
private class ContentTypeAtIndex(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Unlike KeyAtIndex, null results pass through; a bad index throws.
     */
    override fun invoke(i: Int) = contentType(items[i])
}
