// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

import java.util.concurrent.Callable;

/** Would fetch one config entry from the server: there is none. */
public class FetchCallable implements Callable<UploadRecord> {
    public FetchCallable(EventConfigManager manager, String eventCode) {
    }

    @Override
    public UploadRecord call() {
        return null;
    }
}
