// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.api;

public class EventInfo {
    private String appId;
    private String appSignature;
    private String channel;
    private String eventName;
    private String packageName;
    private long timestamp;

    public String getAppId() { return appId; }

    public String getAppSignature() { return appSignature; }

    public String getChannel() { return channel; }

    public String getEventName() { return eventName; }

    public String getPackageName() { return packageName; }

    public long getTimestamp() { return timestamp; }
}
