/*
 * Maps a list position to the key that the key function gives for that string.
 */
package work.toolbox.module.filemanager.ui.search

class ItemsKeyLambda(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
