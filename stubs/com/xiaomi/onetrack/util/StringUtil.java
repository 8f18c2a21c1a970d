// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.text.TextUtils;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isValid(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** An id is hashed before it is sent unless it is empty. */
    public static boolean shouldHash(String s) {
        return !TextUtils.isEmpty(s);
    }
}
