package work.tools.module.encrypted_files.ui

import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Maps a list index to the content type of the file at that index.
class FileListItemContentType2(
    private val contentType: Function1<File, Any?>,
    private val items: List<File>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(p1: Int) = contentType.invoke(items[p1])
}
