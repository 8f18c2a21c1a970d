// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseLocation() { return true; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }

    public boolean alist() { return true; }

    public boolean isCanUseAndroidId() { return true; }

    public MediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
