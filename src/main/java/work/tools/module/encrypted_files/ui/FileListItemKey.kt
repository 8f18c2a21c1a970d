package work.tools.module.encrypted_files.ui

import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Maps a list index to the key of the file at that index.
class FileListItemKey(
    private val key: Function1<File, Any?>,
    private val items: List<File>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * p1 is a row index into items; an index outside items throws.
     */
    override fun invoke(p1: Int) = key.invoke(items[p1])
}
