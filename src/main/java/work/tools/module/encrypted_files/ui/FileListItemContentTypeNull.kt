package work.tools.module.encrypted_files.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Item lambda of the file list that yields null for every item.
class FileListItemContentTypeNull : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
