package tools.night_eye_protection

/**
 * The screen's settings: the preset, its intensity (percent of tint), the custom colour, whether
 * the accessibility service covers the system bars too, and the per-app rules (a VIP feature).
 */
data class NightEyeState(
    val preset: NightEyePreset,
    val intensity: Int,
    val color: Int,
    val enhancedCoverage: Boolean,
    val appRulesEnabled: Boolean,
    val appRules: Set<String>
) {
    /** The state a user may have: intensity within the slider's range, app rules only for VIP. */
    fun normalized(isVip: Boolean): NightEyeState = copy(
        intensity = intensity.coerceIn(MIN_INTENSITY, MAX_INTENSITY),
        appRulesEnabled = appRulesEnabled && isVip
    )

    /** The overlay colour: the preset's colour (or the custom one) at the intensity as alpha. */
    fun tint(): Int {
        val rgb = if (preset == NightEyePreset.CUSTOM) color else preset.color
        return (intensity * 255 / 100 shl 24) or (rgb and 0xFFFFFF)
    }

    companion object {
        const val MIN_INTENSITY = 5
        const val MAX_INTENSITY = 80
    }
}

/** A chosen app of the rules, with its label for the list. */
data class AppRuleEntry(val packageName: String, val label: String)
