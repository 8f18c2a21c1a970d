/*
 * Two constants, with an entries list built once from values() and returned by getEntries.
 */
package app.cash.molecule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecompositionMode {
    ContextClock,
    Immediate;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
