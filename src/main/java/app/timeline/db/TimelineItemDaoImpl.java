/*
 * Implements TimelineItemDao by wrapping each call in a TimelineItemDaoBlock and running it
 * through DBUtil.performSuspending on the Am7Database_Impl. The adapters are built once in the
 * constructor and shared by every block. The query blocks in this package reach the converters
 * field through this DAO. The kind passed to each block must match TimelineItemDaoBlock's switch:
 * 2 inserts, 0 updates and 1 deletes.
 */
package app.timeline.db;

import androidx.room.util.DBUtil;

import app.db.RecordDeleteAdapter;
import app.db.RecordInsertAdapter;
import app.db.RecordUpdateAdapter;
import app.util3.AppUtils;

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import timeline.TimelineItem;

public final class TimelineItemDaoImpl implements TimelineItemDao {
    public final RecordDeleteAdapter __deleteAdapterOfTimelineItem;
    public final RecordInsertAdapter __insertAdapterOfTimelineItem;
    public final Am7Database_Impl __db;
    public final RecordUpdateAdapter __updateAdapterOfTimelineItem;
    /**
     * __converters is created with the DAO, so the query and search blocks read one instance per
     * DAO.
     */
    public final AppUtils __converters = new AppUtils();

    public TimelineItemDaoImpl(Am7Database_Impl __db) {
        this.__db = __db;
        // The insert and update adapters receive this DAO along with an int, while the delete
        // adapter receives only an int.
        this.__insertAdapterOfTimelineItem = new RecordInsertAdapter(this, 1);
        this.__deleteAdapterOfTimelineItem = new RecordDeleteAdapter(1);
        this.__updateAdapterOfTimelineItem = new RecordUpdateAdapter(this, 1);
    }

    @Override // app.timeline.db.TimelineItemDao
    public Object insert(TimelineItem item, Continuation<? super Long> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        // Kind 2 reaches the insert branch because it is neither 0 nor 1.
        TimelineItemDaoBlock __block = new TimelineItemDaoBlock(this, item, 2);
        // The flags ask for a writable connection (not read-only) inside a transaction. The
        // continuation receives the row id.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }

    @Override // app.timeline.db.TimelineItemDao
    public Object update(TimelineItem item, Continuation<? super Unit> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        TimelineItemDaoBlock __block = new TimelineItemDaoBlock(this, item, 0);
        // Kind 0 is the update branch of TimelineItemDaoBlock.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }

    @Override // app.timeline.db.TimelineItemDao
    public Object delete(TimelineItem item, Continuation<? super Unit> continuation) {
        Am7Database_Impl am7Database_Impl = this.__db;
        TimelineItemDaoBlock __block = new TimelineItemDaoBlock(this, item, 1);
        // Kind 1 is the delete branch of TimelineItemDaoBlock.
        return DBUtil.performSuspending(am7Database_Impl, false, true, __block, (Continuation) continuation);
    }
}
