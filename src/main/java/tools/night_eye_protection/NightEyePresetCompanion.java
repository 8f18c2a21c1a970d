package tools.night_eye_protection;

/** Companion of NightEyePreset; it holds no members of its own. */
public final class NightEyePresetCompanion {
}
