/*
 * Wraps one Timeline write as a function that Room runs with a SQLiteConnection, dispatching on
 * kind to the matching adapter held by TimelineDaoImpl. Update and delete return Unit. Insert
 * returns the id from insertAndReturnId.
 */
package app.timeline.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timeline.Timeline;

public final class TimelineDaoBlock implements Function1<Object, Object> {
    // 0 = update, 1 = insert, otherwise delete
    public final int kind;
    public final TimelineDaoImpl dao;
    public final Timeline timeline;

    public TimelineDaoBlock(TimelineDaoImpl timelineDaoImpl, Timeline timeline, int kind) {
        this.kind = kind;
        this.dao = timelineDaoImpl;
        this.timeline = timeline;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                this.dao.__updateAdapterOfTimeline.handle(_connection2, this.timeline);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection _connection3 = (SQLiteConnection) _connection;
                // This boxed id becomes the value that the suspending TimelineDao.insert resumes
                // with.
                return this.dao.__insertAdapterOfTimeline.insertAndReturnId(_connection3, this.timeline);
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) _connection;
                // Any kind other than 0 or 1 lands here, so a mistyped kind deletes the timeline.
                this.dao.__deleteAdapterOfTimeline.handle(_connection4, this.timeline);
                return Unit.INSTANCE;
        }
    }
}
