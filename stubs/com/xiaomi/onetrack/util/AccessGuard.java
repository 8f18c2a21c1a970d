// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

/** Reading device identifiers is blocked in this app. */
public final class AccessGuard {
    public static boolean isAccessBlocked() {
        return true;
    }
}
