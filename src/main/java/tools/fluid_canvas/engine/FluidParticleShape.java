/*
 * Names three particle shapes, circle, capsule and square, each pairing a lowercase string with an
 * int code from 0 to 2 in declaration order. The static block fills the EnumEntries list and
 * creates the Companion once the constants exist.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import fluidengine.FluidParticleShapeCompanion;

public enum FluidParticleShape {
    CIRCLE("circle", 0),
    CAPSULE("capsule", 1),
    SQUARE("square", 2);

    private static final EnumEntries<FluidParticleShape> ENTRIES;
    public static final FluidParticleShapeCompanion Companion;
    private final String wireValue;
    /**
     * Fixed in each constructor call rather than taken from ordinal(); for example CAPSULE holds
     * 1.
     */
    private final int shaderValue;

    static {
        FluidParticleShape[] shapes = values();
        ENTRIES = EnumEntriesKt.enumEntries(shapes);
        Companion = new FluidParticleShapeCompanion();
    }

    FluidParticleShape(String wireValue, int shaderValue) {
        this.wireValue = wireValue;
        this.shaderValue = shaderValue;
    }

    public final int getShaderValue() {
        return this.shaderValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries<FluidParticleShape> getEntries() {
        return ENTRIES;
    }
}
