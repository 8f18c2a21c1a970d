// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

/** System facts the SDK reads: this is no MIUI system, so it has no system OAID. */
public final class SystemInfoUtil {
    public static boolean isSystemOaidAvailable() {
        return false;
    }
}
