/*
 * Deletes stored rows older than midnight seven days back, as a task run on whatever thread
 * executes it. It locks on the database helper that the given EventStore exposes and builds the
 * cutoff time with Calendar. It counts the matching rows with a query and deletes them using the
 * same selection and argument, then logs the summary the store reports. Failures are caught and
 * logged, and the cursor is closed on every path.
 */
package com.xiaomi.onetrack.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.xiaomi.onetrack.event.EventStore;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.util.Calendar;

public class ExpiredRecordCleaner implements Runnable {
    public final EventStore worker;

    public ExpiredRecordCleaner(EventStore worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // With no helper the task returns at once and touches nothing.
        if (EventStore.getDatabaseHelper(worker) != null) {
            synchronized (EventStore.getDatabaseHelper(worker)) {
                Cursor cursor = null;
                try {
                    try {
                        SQLiteDatabase db = EventStore.getDatabaseHelper(worker).getWritableDatabase();
                        // Midnight seven days ago
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        // Calendar fields 6, 11, 12 and 13 are DAY_OF_YEAR, HOUR_OF_DAY, MINUTE
                        // and SECOND. The default lenient calendar normalizes a negative day, so
                        // on day 3 the value -4 rolls back into late December of the previous
                        // year.
                        calendar.set(6, calendar.get(6) - 7);
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        long timeThreshold = calendar.getTimeInMillis();

                        String selection = s_2.d(new byte[]{}, "");
                        // The query and the delete share this selection and argument, so the
                        // delete removes exactly the rows the count saw.
                        String[] selectionArgs = {Long.toString(timeThreshold)};

                        cursor = db.query(s_2.d(new byte[]{}, ""), new String[]{s_2.d(new byte[]{}, "")},
                                selection, selectionArgs, null, null,
                                s_2.d(new byte[]{}, ""));

                        // The delete runs only when the query found at least one row.
                        if (cursor.getCount() != 0) {
                            int deletedRows = db.delete(s_2.d(new byte[]{}, ""), selection, selectionArgs);
                            Logger.debug(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, "") + deletedRows);
                        }

                        // The guard means the summary string is built only when debug logging is
                        // on.
                        if (Logger.debugEnabled) {
                            Logger.debug(s_2.d(new byte[]{}, ""),
                                    s_2.d(new byte[]{}, "") + worker.getSummary());
                        }
                    } catch (Exception e) {
                        Logger.error(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, "") + e);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }
}
