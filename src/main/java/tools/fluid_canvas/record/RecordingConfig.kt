package tools.fluid_canvas.record

/** A recording's video size (even sides), frame rate and longest length in seconds. */
data class RecordingConfig(val width: Int, val height: Int, val fps: Int, val maxSeconds: Int)
