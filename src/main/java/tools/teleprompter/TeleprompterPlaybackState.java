package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 播放状态
 * - IDLE: 空闲/停止
 * - COUNTDOWN: 倒计时中
 * - PLAYING: 正在播放
 * - PAUSED: 暂停
 * - FINISHED: 播放完成
 */
public enum TeleprompterPlaybackState {
    IDLE,
    COUNTDOWN,
    PLAYING,
    PAUSED,
    FINISHED;

    /**
     * Order runs IDLE through FINISHED; inserting a constant shifts the ordinal of every later
     * state.
     */
    private static final EnumEntries<TeleprompterPlaybackState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterPlaybackState> getEntries() {
        return $ENTRIES;
    }
}
