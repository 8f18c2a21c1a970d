/*
 * Defines two constants, Encrypted and Exported, listed through a cached EnumEntries.
 */
package work.tools.module.encrypted_files.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FileRowIconMode {
    Encrypted,
    Exported;

    /**
     * Filled once from values(), keeping declaration order.
     */
    private static final EnumEntries<FileRowIconMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FileRowIconMode> getEntries() {
        return ENTRIES;
    }
}
