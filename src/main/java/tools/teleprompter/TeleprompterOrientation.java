/*
 * Holds the three orientation options in declared order; getEntries returns the same entries list,
 * which wraps values() and is built once when the enum loads.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 横竖屏方向
 * - FOLLOW_DEVICE: 跟随设备方向
 * - PORTRAIT: 始终竖屏显示
 * - LANDSCAPE: 始终横屏显示
 */
public enum TeleprompterOrientation {
    FOLLOW_DEVICE,
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries<TeleprompterOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterOrientation> getEntries() {
        return $ENTRIES;
    }
}
