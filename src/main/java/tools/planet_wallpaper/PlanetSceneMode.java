/*
 * Enumerates the two scene layouts, one body alone or a solar-system view.
 */
package tools.planet_wallpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanetSceneMode {
    SINGLE,
    SOLAR_SYSTEM;

    private static final EnumEntries<PlanetSceneMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlanetSceneMode> getEntries() {
        return ENTRIES;
    }
}
