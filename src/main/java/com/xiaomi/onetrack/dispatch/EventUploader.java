/*
 * Drains stored events in rounds. First it checks that the tag is set, the network is connected
 * and the store holds events. Each round then trims old records, fetches a batch from EventStore,
 * sends each record's event name through HttpUtil and reports the per-record outcome back to the
 * store as sent or failed ids. A run ends on an empty batch, on a batch with nothing behind it or
 * at the round cap, and any throwable is logged instead of propagated.
 */
package com.xiaomi.onetrack.dispatch;

import trace.ThrowableFormatter;

import com.xiaomi.onetrack.event.EventStore;
import com.xiaomi.onetrack.store.records.ReportRecord;
import com.xiaomi.onetrack.net.HttpUtil;
import com.xiaomi.onetrack.net.NetworkUtils;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.SystemInfoUtil;

import ijiami_1011.runtime.text.StringDecoder;

import java.util.ArrayList;

public class EventUploader {

    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    // Upper bound on the upload rounds of one run.
    private static final int MAX_BATCHES_PER_CYCLE = 20;

    public static void uploadEvents() {
        try {
            if (!checkUploadPreconditions()) {
                return;
            }

            Logger.log(TAG, StringDecoder.decode(new byte[]{}, ""));

            int rounds = 0;
            String msg;
            while (true) {
                // The cap is tested with > before each round, so up to 21 rounds run; leaving here
                // skips the closing log.
                if (rounds > MAX_BATCHES_PER_CYCLE) {
                    return;
                }
                EventStore.getInstance().trimOld();
                EventBatch batch = EventStore.getInstance().fetchBatch();
                if (batch == null || batch.records == null || batch.records.size() <= 0) {
                    msg = StringDecoder.decode(new byte[]{}, "");
                    break;
                }

                ArrayList<Integer> okIds = new ArrayList<Integer>();
                ArrayList<Integer> bad = new ArrayList<Integer>();
                boolean http = false;
                for (ReportRecord rec : batch.records) {
                    // Each record is judged only by its own result; the id handed to markSent or
                    // markFailed is its getType value.
                    http = HttpUtil.resolveRedirects(rec.getEventName());
                    int n =rec.getType();
                    if (http) {
                        okIds.add(n );
                    } else {
                        bad.add(n);
                    }
                }

                if (okIds.size() > 0) {
                    EventStore.getInstance().markSent(okIds);
                }
                if (bad.size() > 0) {
                    EventStore.getInstance().markFailed(bad);
                }

                rounds++;
                if (!batch.hasMore) {
                    msg = StringDecoder.decode(new byte[]{}, "");
                    break;
                }
            }

            Logger.log(TAG, msg);
        } catch (Throwable e) {
            String msg = ThrowableFormatter.format(new byte[]{}, "", new StringBuilder(), e);
            Logger.log(TAG, msg);
        }
    }

    /**
     * Returns false with a log when the tag is empty, the device is offline or zero events are
     * stored, tested in that order.
     */
    private static boolean checkUploadPreconditions() {
        String msg;
        if (SystemInfoUtil.isEmptyString(TAG)) {
           msg=StringDecoder.decode(new byte[]{}, "");
        } else if (!NetworkUtils.isConnected()) {
            msg = StringDecoder.decode(new byte[]{}, "");
        }else{
            long count = EventStore.getInstance().getCount();
            if (count == 0) {
               msg= StringDecoder.decode(new byte[]{}, "");
            } else {
                return true;
            }
        }

        Logger.log(TAG, msg);
        return false;
    }
}
