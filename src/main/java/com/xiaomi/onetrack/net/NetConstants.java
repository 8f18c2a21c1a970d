/*
 * Holds four public string constants and the integer ZERO. The strings are assigned once, by the
 * static initializer, when the class first loads, and stay fixed after that.
 */
package com.xiaomi.onetrack.net;

import ijiami_1011.s.s.s_2;

public class NetConstants {
    public static final String STRING_ALPHA;
    public static final String STRING_BETA;
    public static final String STRING_GAMMA;
    public static final String STRING_DELTA;
    public static final int ZERO = 0;

    public NetConstants() {
    }

    static {
        STRING_ALPHA = s_2.d(new byte[]{}, "");
        STRING_BETA = s_2.d(new byte[]{}, "");
        STRING_GAMMA = s_2.d(new byte[]{}, "");
        STRING_DELTA = s_2.d(new byte[]{}, "");
    }
}
