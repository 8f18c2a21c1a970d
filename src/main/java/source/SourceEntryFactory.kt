package source

/** Makes the data channel of a stream track. */
interface SourceEntryFactory {
    fun createEntry(index: Int): SourceEntry
}
