/*
 * Three membership states, UNKNOWN alongside VIP and NON_VIP; getEntries returns a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package work.ralroto.sdk.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngagementMembershipState {
    VIP,
    NON_VIP,
    UNKNOWN;

    private static final EnumEntries<EngagementMembershipState> $ENTRIES;
    static {
        EngagementMembershipState[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries<EngagementMembershipState> getEntries() {
        return $ENTRIES;
    }
}
