// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack;

public class Configuration {
    private String appId;
    private String adEventAppId;
    private String channel;
    private String pluginId;
    private OneTrack.Mode mode = OneTrack.Mode.APP;
    private boolean international;

    public String getAppId() { return appId; }

    public String getAdEventAppId() { return adEventAppId; }

    public String getChannel() { return channel; }

    public String getPluginId() { return pluginId; }

    public OneTrack.Mode getMode() { return mode; }

    public boolean isInternational() { return international; }
}
