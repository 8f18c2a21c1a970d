package mj

import tools.fluid_canvas.engine.FluidEmitterPattern
import tools.fluid_canvas.engine.FluidMorphology
import tools.fluid_canvas.engine.FluidParticleShape
import tools.fluid_canvas.engine.FluidRenderPipeline
import tools.fluid_canvas.engine.FluidVisualMode

/**
 * The fluid engine's parameters of one preset. The first four are structural: changing one
 * restarts the fluid (see FluidCanvasActivity.selectPreset).
 */
data class PresetParams(
    val visualMode: FluidVisualMode,
    val emitterPattern: FluidEmitterPattern,
    val renderPipeline: FluidRenderPipeline,
    val particleCount: Int,
    val morphology: FluidMorphology = FluidMorphology.NONE,
    val particleShape: FluidParticleShape = FluidParticleShape.CIRCLE,
)
