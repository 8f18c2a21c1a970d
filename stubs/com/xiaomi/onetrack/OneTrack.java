// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack;

public final class OneTrack {
    public enum NetType { NOT_CONNECTED, CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, ETHERNET, UNKNOWN }

    public enum Mode {
        APP("app"), PLUGIN("plugin"), SDK("sdk");

        private final String type;

        Mode(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public interface IEventHook {
        boolean isRecommendEvent(String eventName);
    }

    /** Network details may be read: the app sets no restriction. */
    public static boolean isRestrictGetNetworkInfo() {
        return false;
    }
}
