/*
 * Maps each quality choice to a render scale, a texture tier string and a default frame rate.
 */
package tools.planet_wallpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanetQuality {
    /**
     * AUTO holds exactly the same three values as STANDARD (0.75, "2k", 30). The two differ only
     * in identity and ordinal.
     */
    AUTO(0.75f, "2k", 30),
    ECO(0.6f, "1k", 24),
    STANDARD(0.75f, "2k", 30),
    HIGH(1.0f, "4k", 60);

    private static final EnumEntries<PlanetQuality> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int defaultFps;
    private final float renderScale;
    private final String textureTier;

    PlanetQuality(float renderScale, String textureTier, int defaultFps) {
        this.renderScale = renderScale;
        this.textureTier = textureTier;
        this.defaultFps = defaultFps;
    }

    public final int getDefaultFps() {
        return this.defaultFps;
    }

    public final float getRenderScale() {
        return this.renderScale;
    }

    public final String getTextureTier() {
        return this.textureTier;
    }

    public static EnumEntries<PlanetQuality> getEntries() {
        return ENTRIES;
    }
}
