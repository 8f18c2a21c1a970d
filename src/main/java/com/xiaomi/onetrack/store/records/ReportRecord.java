/*
 * Holds one report entry: app, device and trace IDs, an event name, a type, a timestamp and a
 * retry count, alongside three status constants. Fields are filled one at a time through setters.
 * isValid then decides whether an entry carries enough identity to keep.
 */
package com.xiaomi.onetrack.store.records;

import android.text.TextUtils;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

/**
 * 上报记录的抽象格式
 */
public class ReportRecord {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_SENT = 1;
    public static final int STATUS_FAILED = 2;

    private static final String TAG = s_2.d(new byte[0], "");
    /**
     * appId, deviceId and traceId default to empty strings, while eventName defaults to null;
     * isValid treats both as missing.
     */
    private String appId = "";
    private String eventName;
    private String deviceId = "";
    private int type;
    private long timestamp;  // 事件的时间戳
    private String traceId = "";
    private int retryCount = 0;

    public String getTraceId() {
        return traceId;
    }

    public int getType() {
        return type;
    }

    public String getEventName() {
        return eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns true only when eventName, appId and deviceId are all non-empty; traceId, type,
     * timestamp and retryCount are not checked. TextUtils.isEmpty accepts null, so an unset
     * eventName yields false.
     */
    public boolean isValid() {
        try {
            return !TextUtils.isEmpty(eventName) &&
                    !TextUtils.isEmpty(appId) &&
                    !TextUtils.isEmpty(deviceId);
        } catch (Exception e) {
            // Any exception is logged and the entry is treated as invalid.
            Logger.debug(TAG, s_2.d(new byte[0], "") + e.getMessage());
            return false;
        }
    }
}
