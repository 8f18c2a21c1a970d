/*
 * Names the four states of a picture compress item and exposes them as a Kotlin EnumEntries list.
 */
package tools.picture_compress.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureCompressItem$Status {
    PENDING,
    PROCESSING,
    DONE,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
