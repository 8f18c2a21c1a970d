// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** Would refresh one config entry from the server: there is none. */
public class ConfigRefreshTask implements Runnable {
    public ConfigRefreshTask(EventConfigManager manager, String eventCode) {
    }

    @Override
    public void run() {
    }
}
