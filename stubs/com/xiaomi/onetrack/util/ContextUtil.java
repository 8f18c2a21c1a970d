// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.content.Context;

public final class ContextUtil {
    public static boolean isValid(Context context) {
        return context != null;
    }

    public static Context getApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
