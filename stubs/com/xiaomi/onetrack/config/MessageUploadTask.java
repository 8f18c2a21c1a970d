// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** Would handle an upload response: nothing is uploaded. */
public class MessageUploadTask implements Runnable {
    public MessageUploadTask(Object handler, String response) {
    }

    @Override
    public void run() {
    }
}
