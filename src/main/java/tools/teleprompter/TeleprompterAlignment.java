/*
 * Lists three alignment choices; getEntries returns one entries list built from values() when the
 * enum class loads.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeleprompterAlignment {
    START,
    CENTER,
    END;

    private static final EnumEntries<TeleprompterAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterAlignment> getEntries() {
        return $ENTRIES;
    }
}
