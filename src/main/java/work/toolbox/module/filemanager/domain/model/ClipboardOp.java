/*
 * Two kinds of clipboard operation, copy or cut; getEntries returns a list built once from
 * values().
 */
package work.toolbox.module.filemanager.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClipboardOp {
    COPY,
    CUT;
    
    private static final EnumEntries<ClipboardOp> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<ClipboardOp> getEntries() {
        return $ENTRIES;
    }
}
