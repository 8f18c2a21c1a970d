/*
 * Lists the two restore modes, MERGE and OVERWRITE; getEntries returns them as Kotlin EnumEntries.
 */
package tools.gift_ledger;

public enum GiftRestoreMode {
    MERGE,
    OVERWRITE;

    private static final kotlin.enums.EnumEntries<GiftRestoreMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftRestoreMode> getEntries() {
        return ENTRIES;
    }
}
