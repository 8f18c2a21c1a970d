/*
 * Four render tiers with two derived flags: getManualFiltering is true for HALF_FLOAT_MANUAL and
 * RGBA8_COMPAT, getPackVelocity only for RGBA8_COMPAT, and HALF_FLOAT_LINEAR and UNSUPPORTED
 * report false for both.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FluidRenderTier {
    HALF_FLOAT_LINEAR,
    HALF_FLOAT_MANUAL,
    RGBA8_COMPAT,
    UNSUPPORTED;

    private static final EnumEntries<FluidRenderTier> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final boolean getManualFiltering() {
        return this == HALF_FLOAT_MANUAL || this == RGBA8_COMPAT;
    }

    public final boolean getPackVelocity() {
        return this == RGBA8_COMPAT;
    }

    public static EnumEntries<FluidRenderTier> getEntries() {
        return ENTRIES;
    }
}
