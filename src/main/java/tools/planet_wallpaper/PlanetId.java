/*
 * Lists the bodies that can be shown. Each constant carries an asset lookup key, an axial tilt
 * value and a size factor.
 */
package tools.planet_wallpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanetId {
    /**
     * The assetKey is the lowercase form of the constant name in every entry. EARTH's radiusScale
     * of 1.0 sets the reference size, so MOON's 0.5 is half of EARTH's.
     */
    EARTH("earth", 23.4f, 1.0f),
    MERCURY("mercury", 0.03f, 0.55f),
    /**
     * VENUS's tilt of 177.4 is above 90, as is URANUS's 97.8. Code consuming axialTilt must accept
     * values past a right angle.
     */
    VENUS("venus", 177.4f, 0.95f),
    MARS("mars", 25.2f, 0.72f),
    JUPITER("jupiter", 3.1f, 1.36f),
    SATURN("saturn", 26.7f, 1.25f),
    URANUS("uranus", 97.8f, 1.02f),
    NEPTUNE("neptune", 28.3f, 1.0f),
    MOON("moon", 6.7f, 0.5f);

    private static final EnumEntries<PlanetId> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String assetKey;
    private final float axialTilt;
    private final float radiusScale;

    PlanetId(String assetKey, float axialTilt, float radiusScale) {
        this.assetKey = assetKey;
        this.axialTilt = axialTilt;
        this.radiusScale = radiusScale;
    }

    public final String getAssetKey() {
        return this.assetKey;
    }

    public final float getAxialTilt() {
        return this.axialTilt;
    }

    public final float getRadiusScale() {
        return this.radiusScale;
    }

    public static EnumEntries<PlanetId> getEntries() {
        return ENTRIES;
    }
}
