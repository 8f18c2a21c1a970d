/*
 * Two view modes, list or grid; getEntries returns a single list made once from values().
 */
package work.toolbox.module.filemanager.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    LIST,
    GRID;
    
    private static final EnumEntries<ViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<ViewMode> getEntries() {
        return $ENTRIES;
    }
}
