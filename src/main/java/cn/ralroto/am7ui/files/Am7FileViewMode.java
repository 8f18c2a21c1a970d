/*
 * Two constants, LIST and GRID, with an entries list built once from values().
 */
package cn.ralroto.am7ui.files;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Am7FileViewMode {
    LIST,
    GRID;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
