// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** No network is ever reported to the SDK, so it never uploads. */
public final class NetworkStatus {
    public static boolean isConnected() {
        return false;
    }
}
