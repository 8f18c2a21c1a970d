/*
 * Four sort keys; getEntries hands back a shared list built once from values(), avoiding its array
 * copy per call.
 */
package work.toolbox.module.filemanager.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortBy {
    NAME,
    SIZE,
    DATE,
    TYPE;
    
    private static final EnumEntries<SortBy> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<SortBy> getEntries() {
        return $ENTRIES;
    }
}
