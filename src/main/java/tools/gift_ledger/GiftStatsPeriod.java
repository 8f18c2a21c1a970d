/*
 * Lists four statistics periods, THIS_MONTH, THIS_YEAR, LAST_12_MONTHS and CUSTOM, which
 * getEntries returns.
 */
package tools.gift_ledger;

public enum GiftStatsPeriod {
    THIS_MONTH,
    THIS_YEAR,
    LAST_12_MONTHS,
    CUSTOM;

    private static final kotlin.enums.EnumEntries<GiftStatsPeriod> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftStatsPeriod> getEntries() {
        return ENTRIES;
    }
}
