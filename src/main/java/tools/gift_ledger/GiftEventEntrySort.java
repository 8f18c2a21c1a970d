/*
 * Lists three sort choices for an event's entries, INPUT_ORDER, PERSON_NAME and AMOUNT, returned
 * by getEntries.
 */
package tools.gift_ledger;

public enum GiftEventEntrySort {
    INPUT_ORDER,
    PERSON_NAME,
    AMOUNT;

    private static final kotlin.enums.EnumEntries<GiftEventEntrySort> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftEventEntrySort> getEntries() {
        return ENTRIES;
    }
}
