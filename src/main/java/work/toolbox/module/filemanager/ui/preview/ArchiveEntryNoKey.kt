package work.toolbox.module.filemanager.ui.preview

/** Default content type for archive entry list items: none */
private object ArchiveEntryNoKey : (ArchiveEntry) -> Any? { override fun invoke(entry: ArchiveEntry): Any? = null }
