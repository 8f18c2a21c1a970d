/*
 * Maps a list position to the key that the key function gives for that entry.
 */
package work.toolbox.module.filemanager.ui.preview

private class ArchiveEntryKeyLookup(
    private val key: (ArchiveEntry) -> Any,
    private val items: List<ArchiveEntry>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
