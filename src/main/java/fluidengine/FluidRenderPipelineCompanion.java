package fluidengine;

/** Companion of tools.fluid_canvas.engine.FluidRenderPipeline; it holds no members of its own. */
public final class FluidRenderPipelineCompanion {
}
