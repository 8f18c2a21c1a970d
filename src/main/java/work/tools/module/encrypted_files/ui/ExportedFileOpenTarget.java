/*
 * Defines three constants and exposes them as an ordered, cached EnumEntries list.
 */
package work.tools.module.encrypted_files.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ExportedFileOpenTarget {
    VIDEO,
    IMAGE,
    OTHER;

    /**
     * Built once from values(), so getEntries() returns this same list on every call.
     */
    private static final EnumEntries<ExportedFileOpenTarget> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExportedFileOpenTarget> getEntries() {
        return ENTRIES;
    }
}
