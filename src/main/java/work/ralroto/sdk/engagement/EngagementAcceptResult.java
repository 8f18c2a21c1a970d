/*
 * Seven constants naming outcomes of accepting an engagement response; the static block wraps
 * values() once in a Kotlin EnumEntries list that getEntries returns.
 */
package work.ralroto.sdk.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngagementAcceptResult {
    ACCEPTED,
    UNCHANGED,
    INVALID_RESPONSE,
    INVALID_SIGNATURE,
    STALE_VERSION,
    VERSION_CONFLICT,
    CACHE_WRITE_FAILED;

    private static final EnumEntries<EngagementAcceptResult> $ENTRIES;
    static {
        EngagementAcceptResult[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries<EngagementAcceptResult> getEntries() {
        return $ENTRIES;
    }
}
