package orientation;

import tools.system_orientation.SystemOrientationMode;

/** One per-app orientation rule: while the app with this package is in front, the mode applies. */
public final class AppOrientationRule {
    public final String packageName;
    public final SystemOrientationMode mode;

    public AppOrientationRule(String packageName, SystemOrientationMode mode) {
        this.packageName = packageName;
        this.mode = mode;
    }
}
