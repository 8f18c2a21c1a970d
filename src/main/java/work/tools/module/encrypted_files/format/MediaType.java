/*
 * Names four media kinds and gives each a string, stored as wireValue, equal to the constant's
 * name in lowercase.
 */
package work.tools.module.encrypted_files.format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import companions.MediaTypeCompanion;

public enum MediaType {
    IMAGE("image"),
    VIDEO("video"),
    TEXT("text"),
    OTHER("other");


    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();

    private final String wireValue;

    /**
     * Made once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries<MediaType> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    MediaType(String wireValue) {
        this.wireValue = wireValue;
    }

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
