/*
 * Eight service commands, with UNKNOWN declared last; besides the shared entries list from
 * getEntries, the enum exposes a static Companion, a TeleprompterServiceCommandCompanion instance
 * created when the class loads.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeleprompterServiceCommand {
    START,
    TOGGLE,
    STOP,
    SPEED_UP,
    SPEED_DOWN,
    PREVIOUS_CHAPTER,
    NEXT_CHAPTER,
    UNKNOWN;

    private static final EnumEntries<TeleprompterServiceCommand> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final TeleprompterServiceCommandCompanion Companion = new TeleprompterServiceCommandCompanion();

    public static EnumEntries<TeleprompterServiceCommand> getEntries() {
        return $ENTRIES;
    }
}
