// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** Upload intervals grow with each try: 1, 2, 4 ... minutes, at most an hour. */
public final class IntervalHelper {
    public static long getInterval(int index) {
        return Math.min(60L, 1L << Math.min(index, 6)) * 60 * 1000;
    }
}
