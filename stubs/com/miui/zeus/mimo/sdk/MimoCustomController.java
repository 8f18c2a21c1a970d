// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served here: it loads
// nothing and every request reports no fill.
package com.miui.zeus.mimo.sdk;

public abstract class MimoCustomController {
    public boolean alist() { return true; }

    public MimoLocation getMimoLocation() { return null; }

    public boolean isCanUseLocation() { return true; }

    public boolean isCanUseWifiState() { return true; }
}
