/*
 * Three starting-position modes in declared order; getEntries gives back one entries list that
 * wraps values() and is built when the class first initializes.
 */
package tools.teleprompter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 起始阅读位置模式
 * - BEGINNING: 从开头
 * - LAST_POSITION: 从上次离开的位置
 * - CHAPTER: 从选定的特定章节开始
 */
public enum TeleprompterStartMode {
    BEGINNING,
    LAST_POSITION,
    CHAPTER;

    private static final EnumEntries<TeleprompterStartMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeleprompterStartMode> getEntries() {
        return $ENTRIES;
    }
}
