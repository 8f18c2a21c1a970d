// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "no fill";
}
