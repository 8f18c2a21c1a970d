package fluidengine;

/** Companion of tools.fluid_canvas.engine.FluidEmitterPattern; it holds no members of its own. */
public final class FluidEmitterPatternCompanion {
}
