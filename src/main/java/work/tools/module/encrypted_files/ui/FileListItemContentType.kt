package work.tools.module.encrypted_files.ui

import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Maps a list index to the content type of the file at that index.
class FileListItemContentType(
    private val contentType: Function1<File, Any?>,
    private val items: List<File>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * p1 is a row index into items; the content type depends only on that file.
     */
    override fun invoke(p1: Int) = contentType.invoke(items[p1])
}
