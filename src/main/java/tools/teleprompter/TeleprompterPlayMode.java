/*
 * Two play modes; $ENTRIES wraps values() once at class load, so every getEntries call returns
 * that same list.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 播放模式
 * - AUTO_SCROLL: 自动卷动
 * - VOICE_FOLLOW: 语音跟随
 */
public enum TeleprompterPlayMode {
    AUTO_SCROLL,
    VOICE_FOLLOW;

    private static final EnumEntries<TeleprompterPlayMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterPlayMode> getEntries() {
        return $ENTRIES;
    }
}
