// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.core;

/** Would record an event later: nothing is recorded. */
public class DelayedEventTask implements Runnable {
    public DelayedEventTask(String eventId, String eventName, String scene, String extra) {
    }

    @Override
    public void run() {
    }
}
