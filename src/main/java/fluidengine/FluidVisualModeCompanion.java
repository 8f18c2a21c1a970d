package fluidengine;

/** Companion of tools.fluid_canvas.engine.FluidVisualMode; it holds no members of its own. */
public final class FluidVisualModeCompanion {
}
