/*
 * Lists five sort choices for gift entries, by date, amount or update time, each ASC or DESC as
 * named.
 */
package tools.gift_ledger;

public enum GiftEntrySort {
    DATE_DESC,
    DATE_ASC,
    AMOUNT_DESC,
    AMOUNT_ASC,
    UPDATED_DESC;

    private static final kotlin.enums.EnumEntries<GiftEntrySort> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftEntrySort> getEntries() {
        return ENTRIES;
    }
}
