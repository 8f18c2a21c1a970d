package lj

import mj.PresetEntry

/** Presets free users may run; the others need the premium subscription. */
val FREE_PRESETS = setOf("chroma", "ink")

fun PresetEntry.allowedFor(premium: Boolean): Boolean = premium || name in FREE_PRESETS
