/*
 * Defines a fixed catalog of twelve background styles. Each constant bundles a style number,
 * three-element float arrays and scalar tuning values, all stored in final fields and read back
 * through getters. getEntries exposes the constants as a list in declaration order.
 */
package tools.planet_wallpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanetBackground {
    /**
     * Arguments follow the constructor order: styleId, voidColor, nebulaPrimary, nebulaSecondary,
     * nebulaAmount, starScale, bandStrength, noiseSeed, noiseScale, ambient, ambientStrength. For
     * MILKY_WAY, for example, 0.34 is nebulaAmount, 1.85 starScale, 1.55 bandStrength, 37.4
     * noiseSeed, 1.75 noiseScale and 1.15 ambientStrength.
     */
    DEEP_SPACE(0, new float[]{0.0016f, 0.0021f, 0.0052f}, new float[]{0.09f, 0.045f, 0.2f}, new float[]{0.015f, 0.085f, 0.2f}, 0.14f, 1.0f, 0.6f, 0.0f, 2.35f, new float[]{0.42f, 0.52f, 0.86f}, 0.85f),
    MILKY_WAY(1, new float[]{0.002f, 0.0026f, 0.0062f}, new float[]{0.16f, 0.11f, 0.09f}, new float[]{0.1f, 0.09f, 0.16f}, 0.34f, 1.85f, 1.55f, 37.4f, 1.75f, new float[]{0.62f, 0.56f, 0.48f}, 1.15f),
    CRIMSON_NEBULA(2, new float[]{0.0075f, 0.0022f, 0.0034f}, new float[]{0.62f, 0.09f, 0.13f}, new float[]{0.34f, 0.06f, 0.22f}, 0.52f, 0.85f, 0.45f, 11.9f, 2.05f, new float[]{0.95f, 0.34f, 0.3f}, 1.45f),
    AZURE_NEBULA(3, new float[]{0.0022f, 0.0044f, 0.0092f}, new float[]{0.06f, 0.28f, 0.62f}, new float[]{0.05f, 0.44f, 0.48f}, 0.5f, 0.95f, 0.5f, 63.2f, 2.8f, new float[]{0.34f, 0.66f, 1.0f}, 1.35f),
    EMERALD_VEIL(4, new float[]{0.002f, 0.0052f, 0.0044f}, new float[]{0.08f, 0.52f, 0.32f}, new float[]{0.3f, 0.14f, 0.52f}, 0.46f, 0.9f, 0.42f, 88.7f, 3.4f, new float[]{0.42f, 0.92f, 0.62f}, 1.3f),
    GOLDEN_DUST(5, new float[]{0.0064f, 0.004f, 0.0022f}, new float[]{0.66f, 0.34f, 0.08f}, new float[]{0.44f, 0.2f, 0.06f}, 0.44f, 1.15f, 0.95f, 24.1f, 1.95f, new float[]{1.0f, 0.62f, 0.28f}, 1.3f),
    AURORA(6, new float[]{0.0018f, 0.0038f, 0.0058f}, new float[]{0.1f, 0.62f, 0.42f}, new float[]{0.52f, 0.12f, 0.6f}, 0.42f, 1.05f, 0.3f, 51.6f, 2.6f, new float[]{0.46f, 0.92f, 0.76f}, 1.25f),
    STARFIELD(7, new float[]{0.001f, 0.0013f, 0.003f}, new float[]{0.03f, 0.04f, 0.1f}, new float[]{0.04f, 0.03f, 0.09f}, 0.05f, 2.2f, 0.2f, 72.8f, 2.2f, new float[]{0.5f, 0.58f, 0.82f}, 0.7f),
    COSMIC_DAWN(8, new float[]{0.009f, 0.0052f, 0.006f}, new float[]{0.58f, 0.22f, 0.32f}, new float[]{0.14f, 0.16f, 0.46f}, 0.36f, 0.65f, 0.85f, 95.3f, 1.45f, new float[]{0.92f, 0.52f, 0.54f}, 1.2f),
    VIOLET_STORM(9, new float[]{0.0048f, 0.0026f, 0.0086f}, new float[]{0.42f, 0.1f, 0.66f}, new float[]{0.16f, 0.1f, 0.54f}, 0.5f, 1.0f, 0.55f, 18.5f, 3.05f, new float[]{0.72f, 0.42f, 1.0f}, 1.35f),
    DARK_NEBULA(10, new float[]{0.0042f, 0.0036f, 0.004f}, new float[]{0.2f, 0.16f, 0.14f}, new float[]{0.1f, 0.09f, 0.12f}, 0.4f, 1.35f, 1.2f, 43.7f, 2.45f, new float[]{0.52f, 0.48f, 0.46f}, 0.8f),
    VOID(11, new float[]{0.0004f, 0.0005f, 0.0012f}, new float[]{0.02f, 0.02f, 0.05f}, new float[]{0.02f, 0.02f, 0.04f}, 0.02f, 0.35f, 0.1f, 5.2f, 2.2f, new float[]{0.38f, 0.44f, 0.68f}, 0.45f);

    public static final PlanetBackgroundCompanion Companion = new PlanetBackgroundCompanion();
    /**
     * Built once from values(), so the list holds the same twelve constants in the same order as
     * ordinal().
     */
    private static final EnumEntries<PlanetBackground> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Package-private alias. It resolves to the same instance as DEEP_SPACE, so identity
     * comparisons against either name agree.
     */
    static final PlanetBackground SOLAR_SYSTEM_DEFAULT = DEEP_SPACE;

    /**
     * All four array fields hold exactly three elements in every constant. Each array is shared by
     * every reader of that constant, so callers must not write into it.
     */
    private final float[] ambient;
    private final float ambientStrength;
    private final float bandStrength;
    private final float nebulaAmount;
    private final float[] nebulaPrimary;
    private final float[] nebulaSecondary;
    private final float noiseScale;
    private final float noiseSeed;
    private final float starScale;
    /**
     * Each constant's styleId equals its ordinal, running 0 for DEEP_SPACE through 11 for VOID.
     * Reordering or inserting constants would break that match unless the numbers are updated too.
     */
    private final int styleId;
    private final float[] voidColor;

    /**
     * Returns the stored array itself rather than a copy. Every caller sees the same three floats,
     * and a write through the result would change the style for all users.
     */
    public final float[] getAmbient() {
        return this.ambient;
    }

    public final float getAmbientStrength() {
        return this.ambientStrength;
    }

    public final float getBandStrength() {
        return this.bandStrength;
    }

    public final float getNebulaAmount() {
        return this.nebulaAmount;
    }

    public final float[] getNebulaPrimary() {
        return this.nebulaPrimary;
    }

    public final float[] getNebulaSecondary() {
        return this.nebulaSecondary;
    }

    public final float getNoiseScale() {
        return this.noiseScale;
    }

    public final float getNoiseSeed() {
        return this.noiseSeed;
    }

    public final float getStarScale() {
        return this.starScale;
    }

    public final int getStyleId() {
        return this.styleId;
    }

    public final float[] getVoidColor() {
        return this.voidColor;
    }

    public static EnumEntries<PlanetBackground> getEntries() {
        return ENTRIES;
    }

    /**
     * Only assigns fields, with no range or length checks. The three-element array shape is kept
     * solely by the constant declarations above.
     */
    PlanetBackground(int styleId, float[] voidColor, float[] nebulaPrimary, float[] nebulaSecondary, float nebulaAmount, float starScale, float bandStrength, float noiseSeed, float noiseScale, float[] ambient, float ambientStrength) {
        this.styleId = styleId;
        this.voidColor = voidColor;
        this.nebulaPrimary = nebulaPrimary;
        this.nebulaSecondary = nebulaSecondary;
        this.nebulaAmount = nebulaAmount;
        this.starScale = starScale;
        this.bandStrength = bandStrength;
        this.noiseSeed = noiseSeed;
        this.noiseScale = noiseScale;
        this.ambient = ambient;
        this.ambientStrength = ambientStrength;
    }
}
