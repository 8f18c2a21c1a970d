// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.os.Build;

public final class SessionInfo {
    private static final SessionInfo INSTANCE = new SessionInfo();

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public String getPlatformVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
