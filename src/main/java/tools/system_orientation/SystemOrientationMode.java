/*
 * Defines the eight orientation choices a rule can hold, each pairing a lower-case key with an
 * orientation number. fromPreference looks modes up by enum name, not by key.
 */
package tools.system_orientation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import orientation.SystemOrientationModeCompanion;

public enum SystemOrientationMode {
    FOLLOW_SYSTEM("follow_system", -1),
    PORTRAIT("portrait", 1),
    LANDSCAPE("landscape", 0),
    SENSOR("sensor", 10),
    SENSOR_LANDSCAPE("sensor_landscape", 6),
    REVERSE_PORTRAIT("reverse_portrait", 9),
    REVERSE_LANDSCAPE("reverse_landscape", 8),
    /**
     * Shares orientation 6 with SENSOR_LANDSCAPE, so the number alone cannot tell the two apart.
     */
    AUTO_LANDSCAPE("auto_landscape", 6);

    public static final SystemOrientationModeCompanion Companion = new SystemOrientationModeCompanion();
    private static final EnumEntries<SystemOrientationMode> entries = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final int orientation;

    SystemOrientationMode(String key, int orientation) {
        this.key = key;
        this.orientation = orientation;
    }

    public static EnumEntries<SystemOrientationMode> getEntries() {
        return entries;
    }

    public final String getKey() {
        return key;
    }

    public final int getOrientation() {
        return orientation;
    }

    /** The mode stored under its enum name; none or an unknown name is FOLLOW_SYSTEM. */
    public static SystemOrientationMode fromPreference(String name) {
        for (SystemOrientationMode mode : values()) {
            if (mode.name().equals(name)) return mode;
        }
        return FOLLOW_SYSTEM;
    }
}
