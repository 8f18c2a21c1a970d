/*
 * Names six reasons an import can fail; getEntries hands back a single entries list created from
 * values() at class initialization.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeleprompterImportFailure {
    UNSUPPORTED_FORMAT,
    FILE_TOO_LARGE,
    CANNOT_READ,
    ENCRYPTED,
    CORRUPT,
    NO_TEXT;

    private static final EnumEntries<TeleprompterImportFailure> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterImportFailure> getEntries() {
        return $ENTRIES;
    }
}
