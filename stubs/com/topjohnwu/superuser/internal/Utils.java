// Stands in for libsu's internal Utils (not served): only the cached root state, -1 until probed.
package com.topjohnwu.superuser.internal;

public final class Utils {
    public static int currentRootState = -1;
}
