package source

/** Makes the data channel of a stream track. */
interface DataSource2 {
    fun createEntry(index: Int): SourceEntry
}
