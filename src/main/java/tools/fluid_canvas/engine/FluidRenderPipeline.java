/*
 * Names four render pipelines, each pairing a lowercase string with an int code, with FLUID at 0
 * and HYBRID at 3 in declaration order. The static block builds the EnumEntries list and the
 * Companion once all constants exist.
 */
package tools.fluid_canvas.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import fluidengine.FluidRenderPipelineCompanion;

public enum FluidRenderPipeline {
    FLUID("fluid", 0),
    RIBBONS("ribbons", 1),
    SHAPE_PARTICLES("shape_particles", 2),
    HYBRID("hybrid", 3);

    private static final EnumEntries<FluidRenderPipeline> ENTRIES;
    public static final FluidRenderPipelineCompanion Companion;
    private final String wireValue;
    /**
     * Supplied per constant, so a new pipeline needs a code of its own; for example
     * SHAPE_PARTICLES holds 2.
     */
    private final int shaderValue;

    static {
        FluidRenderPipeline[] pipelines = values();
        ENTRIES = EnumEntriesKt.enumEntries(pipelines);
        Companion = new FluidRenderPipelineCompanion();
    }

    FluidRenderPipeline(String wireValue, int shaderValue) {
        this.wireValue = wireValue;
        this.shaderValue = shaderValue;
    }

    public final int getShaderValue() {
        return this.shaderValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries<FluidRenderPipeline> getEntries() {
        return ENTRIES;
    }
}
