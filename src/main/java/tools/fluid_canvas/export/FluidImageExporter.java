/*
 * Declares the nested Format enum with two image formats, PNG and JPEG, which getEntries lists as
 * Kotlin EnumEntries.
 */
package tools.fluid_canvas.export;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class FluidImageExporter {

    public enum Format {
        PNG,
        JPEG;

        private static final EnumEntries<Format> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Format> getEntries() {
            return ENTRIES;
        }
    }
}
