// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.net;

import android.content.Context;

/** The encoded device id header: no identifier is read, so it is empty. */
public final class NetworkUtilsHelper {
    public static Object unused(Context context) {
        return "";
    }
}
