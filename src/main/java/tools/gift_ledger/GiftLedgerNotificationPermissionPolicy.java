/*
 * Declares the nested Decision enum with three outcomes, SCHEDULE, REQUEST_ONCE and OPEN_SETTINGS,
 * which getEntries lists as Kotlin EnumEntries.
 */
package tools.gift_ledger;

public class GiftLedgerNotificationPermissionPolicy {

    public enum Decision {
        SCHEDULE,
        REQUEST_ONCE,
        OPEN_SETTINGS;

        private static final kotlin.enums.EnumEntries<Decision> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries<Decision> getEntries() {
            return ENTRIES;
        }
    }
}
