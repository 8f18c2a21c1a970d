package source

/** A data channel of one stream track. */
interface SourceEntry
