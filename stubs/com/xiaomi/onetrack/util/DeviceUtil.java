// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.content.Context;

/** Device identifiers: none are read. */
public final class DeviceUtil {
    public static String getSystemOaid(Context context) {
        return "";
    }
}
