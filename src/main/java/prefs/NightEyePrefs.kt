package prefs

import android.content.Context
import navigation.PageRouter
import tools.night_eye_protection.NightEyePreset
import tools.night_eye_protection.NightEyeRunMode
import tools.night_eye_protection.NightEyeState

/** The night eye protection settings, kept in the preferences "night_eye_protection". */
object NightEyePrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("night_eye_protection", Context.MODE_PRIVATE)

    /** Opens the membership page for the VIP-only settings. */
    fun showPaywall(context: Context, page: String) {
        PageRouter.open(context, page)
    }

    fun isActive(context: Context): Boolean = prefs(context).getBoolean("active", false)

    fun mode(context: Context): NightEyeRunMode {
        val key = prefs(context).getString("mode", null)
        return NightEyeRunMode.values().firstOrNull { it.key == key } ?: NightEyeRunMode.GLOBAL
    }

    /** Records protection as running (or not) in the given mode. */
    fun start(context: Context, active: Boolean, mode: NightEyeRunMode) {
        prefs(context).edit().putBoolean("active", active).putString("mode", mode.key).apply()
    }

    fun save(context: Context, state: NightEyeState) {
        prefs(context).edit()
            .putString("preset", state.preset.key)
            .putInt("intensity", state.intensity)
            .putInt("color", state.color)
            .putBoolean("enhanced_coverage", state.enhancedCoverage)
            .putBoolean("app_rules_enabled", state.appRulesEnabled)
            .putStringSet("app_rules", state.appRules)
            .apply()
    }

    fun load(context: Context): NightEyeState {
        val prefs = prefs(context)
        val key = prefs.getString("preset", null)
        val preset = NightEyePreset.values().firstOrNull { it.key == key } ?: NightEyePreset.NIGHT
        return NightEyeState(
            preset = preset,
            intensity = prefs.getInt("intensity", preset.defaultIntensity),
            color = prefs.getInt("color", NightEyePreset.CUSTOM.color),
            enhancedCoverage = prefs.getBoolean("enhanced_coverage", false),
            appRulesEnabled = prefs.getBoolean("app_rules_enabled", false),
            appRules = prefs.getStringSet("app_rules", null).orEmpty().toSet()
        )
    }
}
