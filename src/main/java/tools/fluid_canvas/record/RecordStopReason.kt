package tools.fluid_canvas.record

/** Why a canvas recording ended. */
enum class RecordStopReason {
    USER,
    MAX_DURATION,
    INTERRUPTED,
    ERROR,
}
