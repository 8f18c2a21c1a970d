// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.config;

/** Uploads the events of one id when they are due (through UploadManager, to no server here). */
public class UploadRunnable implements Runnable {
    private final UploadManager manager;
    private final String eventId;

    public UploadRunnable(UploadManager manager, String eventId) {
        this.manager = manager;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        manager.uploadIfNeeded(eventId);
    }
}
