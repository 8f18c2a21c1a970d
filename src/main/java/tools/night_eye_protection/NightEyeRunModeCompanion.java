package tools.night_eye_protection;

/** Companion of NightEyeRunMode; it holds no members of its own. */
public final class NightEyeRunModeCompanion {
}
