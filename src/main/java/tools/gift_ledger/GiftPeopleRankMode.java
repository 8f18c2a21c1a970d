/*
 * Lists three ways to rank people, COUNT, RECEIVED and GIVEN, returned by getEntries as
 * EnumEntries.
 */
package tools.gift_ledger;

public enum GiftPeopleRankMode {
    COUNT,
    RECEIVED,
    GIVEN;

    private static final kotlin.enums.EnumEntries<GiftPeopleRankMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<GiftPeopleRankMode> getEntries() {
        return ENTRIES;
    }
}
