/*
 * Names nine morphologies, each pairing a lowercase string with an int code. The static block runs
 * after all constants exist, filling the EnumEntries list from values() and creating the Companion
 * instance.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import fluidengine.FluidMorphologyCompanion;

public enum FluidMorphology {
    NONE("none", 0),
    SILK("silk", 1),
    BLOOM("bloom", 2),
    CASCADE("cascade", 3),
    CROSSFIRE("crossfire", 4),
    NEBULA("nebula", 5),
    LIGHTNING("lightning", 6),
    COMETS("comets", 7),
    LOTUS_INK("lotus_ink", 8);

    private static final EnumEntries<FluidMorphology> ENTRIES;
    public static final FluidMorphologyCompanion Companion;
    private final String wireValue;
    /**
     * Codes run 0 to 8 in declaration order, so each currently equals ordinal(); they are passed
     * explicitly, so reordering the constants would break that match.
     */
    private final int shaderValue;

    static {
        FluidMorphology[] morphologies = values();
        ENTRIES = EnumEntriesKt.enumEntries(morphologies);
        Companion = new FluidMorphologyCompanion();
    }

    FluidMorphology(String wireValue, int shaderValue) {
        this.wireValue = wireValue;
        this.shaderValue = shaderValue;
    }

    public final int getShaderValue() {
        return this.shaderValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries<FluidMorphology> getEntries() {
        return ENTRIES;
    }
}
