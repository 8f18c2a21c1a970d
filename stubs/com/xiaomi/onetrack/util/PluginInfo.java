// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

public class PluginInfo {
    private String version;

    public String getVersion() {
        return version;
    }
}
