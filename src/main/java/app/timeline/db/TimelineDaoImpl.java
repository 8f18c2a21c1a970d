/*
 * Implements TimelineDao by pairing each call with a TimelineDaoBlock and passing that block to
 * DBUtil.performSuspending on the Am7Database_Impl. The three adapters are created once per DAO
 * and are shared by every block it builds. The kind given to each block must match
 * TimelineDaoBlock's switch: 1 is insert, 0 is update and 2 reaches the delete branch.
 */
package app.timeline.db;

import androidx.room.util.DBUtil;

import app.db.RecordDeleteAdapter;

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import timeline.Timeline;

public final class TimelineDaoImpl implements TimelineDao {
    public final RecordDeleteAdapter __deleteAdapterOfTimeline;
    public final Am7Database_Impl __db;
    public final RecordDeleteAdapter __updateAdapterOfTimeline;
    /**
     * Kind 0 selects the timelines INSERT OR REPLACE query and its binding in
     * MultiEntityInsertAdapter.
     */
    public final MultiEntityInsertAdapter __insertAdapterOfTimeline = new MultiEntityInsertAdapter(0);

    public TimelineDaoImpl(Am7Database_Impl __db) {
        this.__db = __db;
        this.__deleteAdapterOfTimeline = new RecordDeleteAdapter(2);
        this.__updateAdapterOfTimeline = new RecordDeleteAdapter(3);
    }

    @Override // app.timeline.db.TimelineDao
    public Object insert(Timeline timeline, Continuation<? super Long> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        TimelineDaoBlock __block = new TimelineDaoBlock(this, timeline, 1);
        // The flags ask for a writable connection (not read-only) inside a transaction, so the
        // write commits or rolls back as a unit. The continuation receives the row id.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }

    @Override // app.timeline.db.TimelineDao
    public Object update(Timeline timeline, Continuation<? super Unit> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        TimelineDaoBlock __block = new TimelineDaoBlock(this, timeline, 0);
        // Kind 0 is the update branch of TimelineDaoBlock.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }

    @Override // app.timeline.db.TimelineDao
    public Object delete(Timeline timeline, Continuation<? super Unit> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        TimelineDaoBlock __block = new TimelineDaoBlock(this, timeline, 2);
        // Kind 2 is handled by the default branch, which deletes.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }
}
