/*
 * Maps a list position to the content type of that entry.
 */
package work.toolbox.module.filemanager.ui.preview

private class ArchiveEntryContentTypeLookup(
    private val contentType: (ArchiveEntry) -> Any?,
    private val items: List<ArchiveEntry>
) : (Int) -> Any? {
    /**
     * An index outside the list throws from the list access.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
