/*
 * Twenty-four constants naming the reason behind an engagement decision, ALLOWED first and the
 * rest covering policy, placement, targeting, timing and rate-limit checks. getEntries returns a
 * Kotlin EnumEntries list built once from values() in the static block, in declaration order.
 */
package work.ralroto.sdk.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngagementDecisionReason {
    ALLOWED,
    RUNTIME_DISABLED,
    POLICY_MISSING,
    POLICY_EXPIRED,
    GLOBAL_DISABLED,
    EMERGENCY_DISABLED,
    TYPE_DISABLED,
    PLACEMENT_MISSING,
    PLACEMENT_DISABLED,
    TRIGGER_MISMATCH,
    VIP_BLOCKED,
    TARGET_NOT_MATCHED,
    INSTALL_AGE,
    SESSION_AGE,
    FOREGROUND_PROTECTION,
    NETWORK_NOT_MATCHED,
    OUTSIDE_TIME_WINDOW,
    COOLDOWN,
    FAILURE_BACKOFF,
    SESSION_LIMIT,
    DAILY_LIMIT,
    GLOBAL_SESSION_LIMIT,
    GLOBAL_DAILY_LIMIT,
    GLOBAL_COOLDOWN;

    private static final EnumEntries<EngagementDecisionReason> $ENTRIES;
    static {
        EngagementDecisionReason[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries<EngagementDecisionReason> getEntries() {
        return $ENTRIES;
    }
}
