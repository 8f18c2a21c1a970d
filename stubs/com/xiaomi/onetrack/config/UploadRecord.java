// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

import org.json.JSONObject;

public class UploadRecord {
    public String key;
    public long version;
    public JSONObject config;
    public String description;
    public String data;
    public String event;
    public int priority;
    public long timestamp;
    public JSONObject payload;
    public int sampleRate;
}
