package fluidengine;

/** Companion of tools.fluid_canvas.engine.FluidParticleShape; it holds no members of its own. */
public final class FluidParticleShapeCompanion {
}
