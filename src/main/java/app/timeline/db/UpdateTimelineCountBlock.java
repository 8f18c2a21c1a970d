/*
 * Recomputes a timeline's item_count from the rows now in timeline_items and sets its updated_at,
 * both in one UPDATE. Room runs it with a SQLiteConnection, and it returns Unit.
 */
package app.timeline.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UpdateTimelineCountBlock implements Function1<Object, Object> {
    public final long timelineId;
    public final long updatedAt;

    public UpdateTimelineCountBlock(long timelineId, long updatedAt) {
        this.timelineId = timelineId;
        this.updatedAt = updatedAt;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        // Counting inside the UPDATE stores the current number of rows instead of a value
        // incremented by the caller.
        String _sql = "UPDATE timelines SET item_count = (SELECT COUNT(*) FROM timeline_items WHERE timeline_id = ?), updated_at = ? WHERE id = ?";
        SQLiteStatement _stmt = _connection2.prepare(_sql);
        try {
            // timelineId is bound twice, for the subquery and for the outer WHERE. For example,
            // with 3 items under timeline 5 and updatedAt 1000, row 5 gets item_count 3 and
            // updated_at 1000. If no timeline has that id, nothing changes.
            _stmt.bindLong(1, this.timelineId);
            _stmt.bindLong(2, this.updatedAt);
            _stmt.bindLong(3, this.timelineId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
