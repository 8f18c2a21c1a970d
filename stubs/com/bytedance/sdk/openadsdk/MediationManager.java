// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk;

/** The mediation side of a loaded ad; never reached, since nothing loads. */
public class MediationManager {
    public boolean isReady() { return false; }

    public boolean isExpress() { return false; }

    public ShowEcpm getShowEcpm() { return null; }

    public void destroy() {
    }

    public static class ShowEcpm {
        public String getEcpm() { return null; }

        public String getSdkName() { return null; }

        public String getSlotId() { return null; }
    }
}
