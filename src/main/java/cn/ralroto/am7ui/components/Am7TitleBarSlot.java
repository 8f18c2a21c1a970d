/*
 * Package-private enum of three constants in declared order, with a cached entries list returned
 * by getEntries.
 */
package cn.ralroto.am7ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Am7TitleBarSlot {
    Navigation,
    Title,
    Actions;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
