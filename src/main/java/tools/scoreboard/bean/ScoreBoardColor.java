/*
 * Defines the two scoreboard colours, red and blue, and exposes them as a Kotlin EnumEntries list
 * built once from values(). @Keep stops code shrinking from removing or renaming the enum.
 */
package tools.scoreboard.bean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ScoreBoardColor {
    RED,
    BLUE;

    public static EnumEntries<ScoreBoardColor> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
