/*
 * Lists the twelve ledger screens, from HOME through the entry, event, batch, person, stats,
 * reminder, data and help views.
 */
package tools.gift_ledger;

public enum GiftLedgerScreen {
    HOME,
    ENTRY_EDITOR,
    EVENT_EDITOR,
    EVENT_DETAIL,
    BATCH,
    PERSON_EDITOR,
    PERSON_DETAIL,
    STATS,
    REMINDERS,
    REMINDER_EDITOR,
    DATA,
    HELP;

    private static final kotlin.enums.EnumEntries<GiftLedgerScreen> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftLedgerScreen> getEntries() {
        return ENTRIES;
    }
}
