/*
 * Represents one tracking event and builds the JSON parameter blocks sent with events. Instances
 * come either from EventPayloadBuilder, through the private constructor, or from the no-arg
 * constructor plus setters, as subclasses use it. isValid checks the name, the session id and two
 * required property keys. The static buildParams overloads assemble device, app, region and
 * configuration fields into a new JSONObject, adding identifier, plugin and identity fields only
 * for non-realtime events. One overload takes a user id and reads identity from shared
 * preferences; the other reads the name, timestamp, app id, channel and identity from an
 * EventInfo.
 */
package com.xiaomi.onetrack.core;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.onetrack.Configuration;
import com.xiaomi.onetrack.OneTrack;
import com.xiaomi.onetrack.api.EventInfo;
import com.xiaomi.onetrack.config.UploadManager;
import com.xiaomi.onetrack.net.NetworkUtils;
import com.xiaomi.onetrack.util.DeviceUtil;
import com.xiaomi.onetrack.util.FlagUtil;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.PluginInfo;
import com.xiaomi.onetrack.util.SessionInfo;
import com.xiaomi.onetrack.util.SharedPrefUtil;
import com.xiaomi.onetrack.util.StringUtil;
import com.xiaomi.onetrack.util.SystemInfoUtil;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import ijiami_1011.s.s.s_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件实体
 * 1. 提供事件数据解析方法
 * 2. 提供事件合法性校验
 */

public class EventPayload {
    private static final String logTag = s_2.d(new byte[]{}, "");

    // 事件类型
    public static final int TYPE_NORMAL = 0;
    /**
     * Values held in eventType. EventRecord asks EventConfigManager for the type and passes 1 as
     * the default.
     */
    public static final int TYPE_DEFERRED = 1;
    public static final int TYPE_REALTIME = 2;

    // 事件类型
    private int eventType;
    private long timestamp;
    private long duration;
    // 事件属性
    private JSONObject properties;
    // 事件名字
    private String eventName;
    private String traceId;
    private String sessionId;

    // 事件的Key名
    public static class EventKeys {
        /**
         * Key names used by buildParams. They are public, static and not final, so reassigning one
         * changes the key used in every event built afterwards.
         */
        public static String eventName = s_2.d(new byte[]{}, "");
        public static String userId = s_2.d(new byte[]{}, "");

        public static String oaid = s_2.d(new byte[]{}, "");
        public static String advertisingId = s_2.d(new byte[]{}, "");
        public static String deviceId = s_2.d(new byte[]{}, "");
        public static String oaidFallback = s_2.d(new byte[]{}, "");

        public static String platformVersion = s_2.d(new byte[]{}, "");

        public static String deviceModel = s_2.d(new byte[]{}, "");
        public static String deviceBrand = s_2.d(new byte[]{}, "");
        public static String osType = s_2.d(new byte[]{}, "");
        public static String androidVersion = s_2.d(new byte[]{}, "");
        public static String romVersion = s_2.d(new byte[]{}, "");

        public static String regionCode = s_2.d(new byte[]{}, "");
        public static String appId = s_2.d(new byte[]{}, "");

        public static String sdkVersion = s_2.d(new byte[]{}, "");
        public static String appVersionName = s_2.d(new byte[]{}, "");
        public static String channel = s_2.d(new byte[]{}, "");

        public static String timestamp = s_2.d(new byte[]{}, "");
        public static String networkType = s_2.d(new byte[]{}, "");
        public static String screenSize = s_2.d(new byte[]{}, "");
        public static String processName = s_2.d(new byte[]{}, "");

        public static String pluginId = s_2.d(new byte[]{}, "");
        public static String sessionKey = s_2.d(new byte[]{}, "");

        public static String packageNameKey = s_2.d(new byte[]{}, "");
        public static String appSignature = s_2.d(new byte[]{}, "");

        public static String internationalFlag = s_2.d(new byte[]{}, "");

        public static String mode = s_2.d(new byte[]{}, "");
        public static String sdkTypeFlag = s_2.d(new byte[]{}, "");
        public static String debugFlag = s_2.d(new byte[]{}, "");
        public static String pluginVersion = s_2.d(new byte[]{},
                "");

        public static String deviceInfo = s_2.d(new byte[]{}, "");
        public static String internalFlag = s_2.d(new byte[]{}, "");
        public static String realtimeFlag = s_2.d(new byte[]{}, "");
        public static String reservedKey = s_2.d(new byte[]{}, "");
        public static String extraKey = s_2.d(new byte[]{}, "");
    }

    public EventPayload() {
    }

    /**
     * Copies the builder's fields. properties is the same JSONObject reference, so later changes
     * to that object show through in the payload.
     */
    private EventPayload(EventPayloadBuilder builder) {
        // 赋值
        timestamp =  builder.timestamp;
        eventName = builder.eventName;
        sessionId = builder.sessionId;
        traceId = builder.traceId;
        eventType = builder.eventType;
        properties = builder.properties;
        duration = builder.duration;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDuration(long duration) { this.duration = duration; }

    /**
     * Adds package name and signature from shared preferences only when both are non-empty. A
     * half-set pair is left out entirely.
     */
    private static void putAppIdentity(JSONObject eventJson, Context context) throws JSONException {
        String packageName = SharedPrefUtil.getPackageName();
        String signature = SharedPrefUtil.getAppSignature();
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(signature)) {
            eventJson.put(EventKeys.packageNameKey, packageName);
            eventJson.put(EventKeys.appSignature, signature);
        }
    }

    /**
     * An explicit pluginId wins. A null or empty one, for example the "" passed by the shorter
     * buildParams overload, falls back to configuration.getPluginId().
     */
    private static void putPluginId(JSONObject eventJson, Configuration configuration, String pluginId) throws JSONException {
        if (!TextUtils.isEmpty(pluginId)) {
            eventJson.put(EventKeys.pluginId, pluginId);
            return;
        }
        eventJson.put(EventKeys.pluginId, configuration.getPluginId());
    }

    public String getTraceId() {
        return traceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public JSONObject getProperties() {
        return properties;
    }

    public void setProperties(JSONObject properties) {
        this.properties = properties;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * 校验事件是否合法
     */
    public boolean isValid() {
        // Valid only with non-null properties containing two specific keys and a non-empty name
        // and session id. Any exception is logged and counts as invalid.
        try {
            if (properties == null ||
                    !properties.has(s_2.d(new byte[]{}, "")) ||
                    !properties.has(s_2.d(new byte[]{}, "")) ||
                    TextUtils.isEmpty(eventName) ||
                    TextUtils.isEmpty(sessionId)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger.error(logTag, s_2.d(new byte[]{}, ""), e);
        }
        return false;
    }

    /**
     * Unset fields stay 0 or null. build does no checking, so isValid is the place to reject
     * incomplete events.
     */
    public static class EventPayloadBuilder {
        private int eventType;
        private long timestamp;
        private long duration;
        private String eventName;
        private String traceId;
        private String sessionId;
        private JSONObject properties;

        public EventPayload build() {
            return new EventPayload(this);
        }

        public EventPayloadBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public EventPayloadBuilder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventPayloadBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public EventPayloadBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventPayloadBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public EventPayloadBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public EventPayloadBuilder setProperties(JSONObject properties) {
            this.properties = properties;
            return this;
        }
    }

    /**
     * The userId is written under EventKeys.eventName and also passed to the hook's
     * isRecommendEvent. The timestamp is taken at build time, not from an event.
     */
    public static JSONObject buildParams(
            String userId, Configuration configuration,
            OneTrack.IEventHook eventHook, String pluginId, PluginInfo pluginInfo,
            boolean isRealtime, boolean isInternalEvent)
            throws JSONException {
        JSONObject eventJson = new JSONObject();
        Context context = AppInfo.getAppContext();

        eventJson.put(EventKeys.eventName, userId);

        // Realtime events skip all identifier, plugin-id, app-identity and international-flag
        // fields below.
        if (!isRealtime) {
            // SDK以国家码为准，国家码不可用则以配置项SDK区域为准
            if (SystemInfoUtil.isRegionAvailable() ?
                    SystemInfoUtil.isInternationalRegion() : configuration.isInternational()) {
                // In the overseas branch, a device id is added only when a hook exists and marks
                // this event as recommended, and only if the id is non-empty.
                if (null != eventHook && eventHook.isRecommendEvent(userId)) {
                    String deviceId = DeviceUtil.getDeviceId(context);
                    if (!TextUtils.isEmpty(deviceId)) {
                        eventJson.put(EventKeys.deviceId, deviceId);
                    }
                }
            } else {
                // 国内逻辑不受埋点项影响
                String oaid = OaidManager.getInstance().getOaid(context);
                // The OAID is put even when empty. The fallback key is filled from
                // DeviceUtil.getImei only when the OAID is non-empty.
                eventJson.put(EventKeys.oaid, oaid);
                if (!StringUtil.isEmpty(oaid)) {
                    eventJson.put(EventKeys.oaidFallback, DeviceUtil.getImei(context));
                }
            }

            eventJson.put(EventKeys.platformVersion, SessionInfo.getInstance().getPlatformVersion());
            putPluginId(eventJson, configuration, pluginId);
            putAppIdentity(eventJson, context);

            eventJson.put(EventKeys.internationalFlag, SystemInfoUtil.isInternational());
        }

        eventJson.put(EventKeys.deviceModel, DeviceUtil.getDeviceModel());
        eventJson.put(EventKeys.deviceBrand, DeviceUtil.getDeviceBrand());

        eventJson.put(EventKeys.osType, s_2.d(new byte[]{}, ""));
        eventJson.put(EventKeys.androidVersion, SystemInfoUtil.getAndroidVersion());
        eventJson.put(EventKeys.romVersion, SystemInfoUtil.getRomVersion());

        eventJson.put(EventKeys.regionCode, SystemInfoUtil.getRegionCode());
        eventJson.put(EventKeys.sdkVersion, AppInfo.getVersionName());

        eventJson.put(EventKeys.timestamp, System.currentTimeMillis());
        eventJson.put(EventKeys.networkType, SystemInfoUtil.getNetworkType());
        eventJson.put(EventKeys.screenSize, NetworkUtils.getNetType(context).toString());
        String processName = SystemInfoUtil.getProcessName();
        // Side effect on every build: UploadManager is told the current device id.
        UploadManager.getInstance().onDeviceIdChanged(SystemInfoUtil.getDeviceId());
        eventJson.put(EventKeys.processName,processName);

        eventJson.put(EventKeys.sessionKey, s_2.d(new byte[]{}, ""));
        // Internal events are attributed to the ad-event app id, all others to the regular app id.
        eventJson.put(EventKeys.appId, isInternalEvent ? configuration.getAdEventAppId() : configuration.getAppId());
        eventJson.put(EventKeys.internalFlag,isInternalEvent);

        eventJson.put(EventKeys.appVersionName, AppInfo.getPackageName());

        // An empty configured channel is replaced by a fixed default string.
        String channel = TextUtils.isEmpty(configuration.getChannel()) ? s_2.d(new byte[]{}, "")
                : configuration.getChannel();
        eventJson.put(EventKeys.channel, channel);

        // With no mode configured, the APP mode type is used.
        String mode = configuration.getMode() != null ? configuration.getMode().getType() : OneTrack.Mode.APP.getType();
        eventJson.put(EventKeys.mode, mode);

        eventJson.put(EventKeys.sdkTypeFlag, FlagUtil.toFlag(SharedPrefUtil.getSdkType()));

        // The debug key is present only with debug logging on. Otherwise it is absent, not false.
        if (Logger.isEnableDebugLog) {
            eventJson.put(EventKeys.debugFlag, true);
        }
        // pluginInfo must be non-null. Otherwise a NullPointerException, not a JSONException,
        // reaches the caller.
        eventJson.put(EventKeys.pluginVersion, pluginInfo.getVersion());
        eventJson.put(EventKeys.deviceInfo, DeviceUtil.getDeviceInfo());
        eventJson.put(EventKeys.realtimeFlag, isRealtime);
        return eventJson;
    }

    /**
     * Passes an empty plugin id, so putPluginId falls back to the configuration's plugin id.
     */
    public static JSONObject buildParams(
            String userId, Configuration configuration,
            OneTrack.IEventHook eventHook, PluginInfo pluginInfo,
            boolean isRealtime, boolean isInternalEvent)
            throws JSONException {
        return buildParams(userId, configuration, eventHook, "", pluginInfo, isRealtime, isInternalEvent);
    }

    /**
     * Like the user-id variant, but the event name, timestamp, app id, channel and package
     * identity all come from eventInfo.
     */
    public static JSONObject buildParams(
            EventInfo eventInfo, Configuration configuration,
            OneTrack.IEventHook eventHook,
            PluginInfo pluginInfo,
            boolean isRealtime,
            boolean isInternal)
            throws JSONException {
        JSONObject eventJson = new JSONObject();
        Context context = AppInfo.getAppContext();
        eventJson.put(EventKeys.eventName, eventInfo.getEventName());
        if (!isRealtime) {
            // SDK以国家码为准，国家码不可用则以配置项SDK区域为准
            if (SystemInfoUtil.isRegionAvailable() ?
                    SystemInfoUtil.isInternationalRegion() : configuration.isInternational()) {
                if (null != eventHook && eventHook.isRecommendEvent(eventInfo.getEventName())) {
                    String deviceId = DeviceUtil.getDeviceId(context);
                    if (!TextUtils.isEmpty(deviceId)) {
                        eventJson.put(EventKeys.deviceId, deviceId);
                    }
                }
            } else {
                // 国内逻辑不受埋点项影响
                String oaid = OaidManager.getInstance().getOaid(context);
                eventJson.put(EventKeys.oaid, oaid);
                if (!StringUtil.isEmpty(oaid)) {
                    eventJson.put(EventKeys.oaidFallback, DeviceUtil.getImei(context));
                }
            }

            eventJson.put(EventKeys.platformVersion, SessionInfo.getInstance().getPlatformVersion());

            // Always the configuration's plugin id here. There is no per-call override as in the
            // other overload.
            eventJson.put(EventKeys.pluginId, configuration.getPluginId());

            // 包名签名
            if (!TextUtils.isEmpty(eventInfo.getPackageName()) &&
                    !TextUtils.isEmpty(eventInfo.getAppSignature())) {
                eventJson.put(EventKeys.packageNameKey, eventInfo.getPackageName());
                eventJson.put(EventKeys.appSignature, eventInfo.getAppSignature());
            }

            eventJson.put(EventKeys.internationalFlag, SystemInfoUtil.isInternational());
        }

        // Recorded as a flag only; unlike the other overload it does not change the app id, which
        // always comes from eventInfo.
        eventJson.put(EventKeys.internalFlag, isInternal);

        // OS信息
        eventJson.put(EventKeys.deviceModel, DeviceUtil.getDeviceModel());
        eventJson.put(EventKeys.deviceBrand, DeviceUtil.getDeviceBrand());

        eventJson.put(EventKeys.osType, s_2.d(new byte[]{}, ""));
        eventJson.put(EventKeys.androidVersion, SystemInfoUtil.getAndroidVersion());
        eventJson.put(EventKeys.romVersion, SystemInfoUtil.getRomVersion());


        // 系统区域信息
        eventJson.put(EventKeys.regionCode, SystemInfoUtil.getRegionCode());

        // App版本信息
        eventJson.put(EventKeys.sdkVersion, AppInfo.getVersionName());
        // The event's own timestamp is used, so an event built later keeps the time it was
        // recorded.
        eventJson.put(EventKeys.timestamp, eventInfo.getTimestamp());
        eventJson.put(EventKeys.networkType, SystemInfoUtil.getNetworkType());
        eventJson.put(EventKeys.screenSize, NetworkUtils.getNetType(context).toString());
        eventJson.put(EventKeys.processName, SystemInfoUtil.getProcessName());

        eventJson.put(EventKeys.sessionKey, s_2.d(new byte[]{}, ""));

        eventJson.put(EventKeys.appId, eventInfo.getAppId());
        eventJson.put(EventKeys.appVersionName, AppInfo.getPackageName());

        // 渠道参数
        String channel = TextUtils.isEmpty(eventInfo.getChannel()) ? s_2.d(new byte[]{}, "") : eventInfo.getChannel();
        eventJson.put(EventKeys.channel, channel);

        // 开发模式
        String mode = configuration.getMode() != null ? configuration.getMode().getType() : OneTrack.Mode.APP.getType();
        eventJson.put(EventKeys.mode, mode);

        // sdk类型
        eventJson.put(EventKeys.sdkTypeFlag, FlagUtil.toFlag(SharedPrefUtil.getSdkType()));

        if (Logger.isEnableDebugLog) {
            eventJson.put(EventKeys.debugFlag, true);
        }

        eventJson.put(EventKeys.pluginVersion, pluginInfo.getVersion());
        eventJson.put(EventKeys.deviceInfo, DeviceUtil.getDeviceInfo());

        eventJson.put(EventKeys.realtimeFlag, isRealtime);

        // Only this overload adds the extra key.
        eventJson.put(EventKeys.extraKey, s_2.d(new byte[]{}, ""));
        return eventJson;
    }

}
