// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.event;

import com.xiaomi.onetrack.config.OneTrackDatabaseHelper;
import com.xiaomi.onetrack.dispatch.EventBatch;

import java.util.List;

/** The SDK's event queue: it keeps nothing, so there is never a batch to send. */
public final class EventStore {
    private static final EventStore INSTANCE = new EventStore();

    public static EventStore getInstance() {
        return INSTANCE;
    }

    /** It has no database, so there is nothing for the cleaner to clean. */
    public static OneTrackDatabaseHelper getDatabaseHelper(EventStore store) {
        return null;
    }

    public String getSummary() {
        return "0 events";
    }

    public void trimOld() {
    }

    public EventBatch fetchBatch() {
        return null;
    }

    public void markSent(List<Integer> ids) {
    }

    public void markFailed(List<Integer> ids) {
    }

    public long getCount() {
        return 0;
    }
}
