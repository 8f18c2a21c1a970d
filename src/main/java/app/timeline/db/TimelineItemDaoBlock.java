/*
 * Wraps one TimelineItem write as a function that Room runs with a SQLiteConnection, dispatching
 * on kind to the adapters held by TimelineItemDaoImpl. The numbering differs from
 * TimelineDaoBlock: here 1 deletes and insert is the default.
 */
package app.timeline.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timeline.TimelineItem;

public final class TimelineItemDaoBlock implements Function1<Object, Object> {
    // 0 = update, 1 = delete, otherwise insert
    public final int kind;
    public final TimelineItemDaoImpl dao;
    public final TimelineItem item;

    public TimelineItemDaoBlock(TimelineItemDaoImpl dao, TimelineItem timelineItem, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.item = timelineItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                this.dao.__updateAdapterOfTimelineItem.handle(_connection2, this.item);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection _connection3 = (SQLiteConnection) _connection;
                this.dao.__deleteAdapterOfTimelineItem.handle(_connection3, this.item);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) _connection;
                // Any kind other than 0 or 1 inserts, and the returned row id becomes the result
                // of TimelineItemDao.insert.
                return this.dao.__insertAdapterOfTimelineItem.insertAndReturnId(_connection4, this.item);
        }
    }
}
