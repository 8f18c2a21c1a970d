/*
 * Two ways to launch, full screen or overlay, with one shared entries list that getEntries returns
 * on every call.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeleprompterLaunchMode {
    FULLSCREEN,
    OVERLAY;

    private static final EnumEntries<TeleprompterLaunchMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterLaunchMode> getEntries() {
        return $ENTRIES;
    }
}
