// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

public final class FlagUtil {
    public static int toFlag(int sdkType) {
        return 1 << sdkType;
    }
}
