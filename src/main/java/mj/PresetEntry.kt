package mj

/** A named preset: its engine parameters and the quality and frame rate it was saved with. */
data class PresetEntry(
    val name: String,
    val params: PresetParams,
    val quality: String,
    val fps: Int,
    val thumbnail: String?,
)
