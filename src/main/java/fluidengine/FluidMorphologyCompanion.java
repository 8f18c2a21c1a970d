package fluidengine;

/** Companion of tools.fluid_canvas.engine.FluidMorphology; it holds no members of its own. */
public final class FluidMorphologyCompanion {
}
