/*
 * Names ten emitter patterns, each carrying a string equal to its constant name in lower case. The
 * static block runs after all constants exist, building the EnumEntries list from values() and
 * then creating the Companion instance.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import fluidengine.FluidEmitterPatternCompanion;

public enum FluidEmitterPattern {
    WANDER("wander"),
    OPPOSED("opposed"),
    FOUNTAIN("fountain"),
    ORBIT("orbit"),
    RAIN("rain"),
    BURST("burst"),
    CURTAIN("curtain"),
    CROSSFIRE("crossfire"),
    HELIX("helix"),
    PETALS("petals");

    private static final EnumEntries<FluidEmitterPattern> ENTRIES;
    public static final FluidEmitterPatternCompanion Companion;
    /**
     * Set once per constant by the constructor; for example PETALS holds "petals".
     */
    private final String wireValue;

    static {
        FluidEmitterPattern[] patterns = values();
        ENTRIES = EnumEntriesKt.enumEntries(patterns);
        Companion = new FluidEmitterPatternCompanion();
    }

    FluidEmitterPattern(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries<FluidEmitterPattern> getEntries() {
        return ENTRIES;
    }
}
