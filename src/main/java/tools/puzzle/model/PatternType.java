/*
 * Declares five pattern constants and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package tools.puzzle.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PatternType {
    DOTS,
    STRIPES_H,
    STRIPES_V,
    GRID,
    DIAGONAL;

    private static final EnumEntries<PatternType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PatternType> getEntries() {
        return $ENTRIES;
    }
}
