/*
 * Lists the storage kinds: internal, SD card and USB OTG; getEntries returns their cached
 * EnumEntries list.
 */
package work.toolbox.module.filemanager.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageType {
    INTERNAL,
    SD_CARD,
    USB_OTG;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
