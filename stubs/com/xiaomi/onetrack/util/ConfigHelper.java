// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import org.json.JSONObject;

/** Server addresses of the SDK: none are set, so every request fails on this machine. */
public final class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public void applyConfig(JSONObject config) {
    }

    public String getBaseUrl() { return ""; }

    public String getConfigUrl() { return ""; }

    public String getServerUrl() { return ""; }
}
