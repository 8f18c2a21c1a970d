// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.dispatch;

import com.xiaomi.onetrack.store.records.ReportRecord;

import java.util.List;

public class EventBatch {
    public List<ReportRecord> records;
    public boolean hasMore;
}
