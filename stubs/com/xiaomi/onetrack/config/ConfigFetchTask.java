// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** Would fetch the remote config: nothing is fetched. */
public class ConfigFetchTask implements Runnable {
    @Override
    public void run() {
    }
}
