package work.tools.module.encrypted_files.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

// Item lambda of the file list that yields null for every item.
class FileListItemKeyNull : Lambda<Void?>(1), Function1<Any?, Void?> {
    /**
     * Ignores its argument; the result is always null for any item.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
