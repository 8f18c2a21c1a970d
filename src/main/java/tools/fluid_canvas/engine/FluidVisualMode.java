/*
 * Names six visual modes, liquid through stardust, each pairing a lowercase string with an int
 * code from 0 to 5 in declaration order. The static block creates the EnumEntries list and the
 * Companion after the constants exist.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import fluidengine.FluidVisualModeCompanion;

public enum FluidVisualMode {
    LIQUID("liquid", 0),
    INK("ink", 1),
    SMOKE("smoke", 2),
    FIRE("fire", 3),
    NEON("neon", 4),
    STARDUST("stardust", 5);

    private static final EnumEntries<FluidVisualMode> ENTRIES;
    public static final FluidVisualModeCompanion Companion;
    private final String wireValue;
    /**
     * Passed explicitly in each constructor call; for example NEON holds "neon" and 4.
     */
    private final int shaderValue;

    static {
        FluidVisualMode[] modes = values();
        ENTRIES = EnumEntriesKt.enumEntries(modes);
        Companion = new FluidVisualModeCompanion();
    }

    FluidVisualMode(String wireValue, int shaderValue) {
        this.wireValue = wireValue;
        this.shaderValue = shaderValue;
    }

    public final int getShaderValue() {
        return this.shaderValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries<FluidVisualMode> getEntries() {
        return ENTRIES;
    }
}
