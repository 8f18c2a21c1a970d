/*
 * Lists the file categories, ending in OTHER; getEntries returns an EnumEntries list built once
 * from values() at class load.
 */
package work.toolbox.module.filemanager.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileTypeCategory {
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    OFFICE,
    MARKDOWN,
    TEXT,
    DATABASE,
    ARCHIVE,
    APK,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
