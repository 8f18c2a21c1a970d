package orientation;

/** Companion of tools.system_orientation.SystemOrientationMode; it holds no members of its own. */
public final class SystemOrientationModeCompanion {
}
