// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.core;

import android.content.Context;

/** Would start the tracker: nothing is started. */
public class InitTask implements Runnable {
    public InitTask(TrackerInitializer initializer, Context context) {
    }

    @Override
    public void run() {
    }
}
