/*
 * Seven filter choices, ALL plus six kinds of file; getEntries returns one shared list created
 * once from values().
 */
package work.toolbox.module.filemanager.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileTypeFilter {
    ALL,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
    ARCHIVE,
    APK;
    
    private static final EnumEntries<FileTypeFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<FileTypeFilter> getEntries() {
        return $ENTRIES;
    }
}
