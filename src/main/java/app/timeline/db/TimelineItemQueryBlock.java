/*
 * Reads timeline items by one of two keys chosen by kind: every item of a timeline as a list, or a
 * single item by its own id. It is a Room connection block. invoke casts its argument to
 * SQLiteConnection, prepares one SELECT, binds id and maps each row to a TimelineItem, and the
 * statement is closed in finally. Both branches map columns the same way, including splitting the
 * images and tags text with AppUtils.splitDelimited. So a change to the timeline_items columns or
 * to the TimelineItem constructor has to be made in both branches, and in SearchTimelineItemsBlock
 * as well.
 */
package app.timeline.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.util3.AppUtils;

import kotlin.jvm.functions.Function1;

import timeline.TimelineItem;

import java.util.ArrayList;
import java.util.List;

public final class TimelineItemQueryBlock implements Function1<Object, Object> {
    // 0 = all items of the timeline with this id, otherwise the single item with this id
    public final int kind;
    public final TimelineItemDaoImpl dao;
    /**
     * The same id is read as a timeline_id in branch 0 and as the item's own id in the other
     * branch; swapping them matches the wrong rows.
     */
    public final long id;

    public TimelineItemQueryBlock(TimelineItemDaoImpl timelineItemDaoImpl, long id, int kind) {
        this.kind = kind;
        this.dao = timelineItemDaoImpl;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                AppUtils __converters = this.dao.__converters;
                // ORDER BY date DESC puts the latest dated item first. For example, dates 300, 100
                // and 200 come back as 300, 200, 100. The order of items with equal dates is not
                // fixed by this query.
                String _sql = "SELECT * FROM timeline_items WHERE timeline_id = ? ORDER BY date DESC";
                SQLiteStatement _stmt = _connection2.prepare(_sql);
                try {
                    // Only parameter 1 exists, so the timeline id is the one value bound.
                    _stmt.bindLong(1, this.id);
                    // Column positions are resolved by name once per query. getColumnIndexOrThrow
                    // throws if a column is absent, so a schema mismatch fails before any row is
                    // read.
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfTimelineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeline_id");
                    int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    int _cursorIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
                    int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                    int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                    List _result = new ArrayList();
                    // Every matching row is mapped. A timeline with no items leaves the loop unrun
                    // and returns an empty ArrayList, not null.
                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        long _tmpTimelineId = _stmt.getLong(_cursorIndexOfTimelineId);
                        // Title and content may be NULL in the table, so they are read only after
                        // isNull is checked.
                        String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
                        String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent);
                        long _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                        // year is read as a long and narrowed to int for the constructor.
                        int _tmpYear = (int) _stmt.getLong(_cursorIndexOfYear);
                        String _tmp = _stmt.isNull(_cursorIndexOfImages) ? null : _stmt.getText(_cursorIndexOfImages);
                        // images and tags are stored as single text columns and rebuilt into lists
                        // here. A NULL column is passed to splitDelimited as null.
                        List _tmpImages = AppUtils.splitDelimited(_tmp);
                        String _tmp2 = _stmt.isNull(_cursorIndexOfTags) ? null : _stmt.getText(_cursorIndexOfTags);
                        List _tmpTags = AppUtils.splitDelimited(_tmp2);
                        long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
                        TimelineItem timelineItem = new TimelineItem(_tmpId, _tmpTimelineId, _tmpTitle, _tmpContent, _tmpDate, _tmpYear, _tmpImages, _tmpTags, _tmpCreatedAt, _tmpUpdatedAt);
                        _result.add(timelineItem);
                    }
                    return _result;
                } finally {
                    // close runs in finally, so the statement is released even when mapping a row
                    // throws partway through the list.
                    _stmt.close();
                }
            default:
                SQLiteConnection _connection3 = (SQLiteConnection) _connection;
                AppUtils __converters2 = this.dao.__converters;
                // This lookup filters on the item's own id column, not on timeline_id.
                String _sql2 = "SELECT * FROM timeline_items WHERE id = ?";
                SQLiteStatement _stmt2 = _connection3.prepare(_sql2);
                try {
                    _stmt2.bindLong(1, this.id);
                    int _cursorIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _cursorIndexOfTimelineId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "timeline_id");
                    int _cursorIndexOfTitle2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "title");
                    int _cursorIndexOfContent2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "content");
                    int _cursorIndexOfDate2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "date");
                    int _cursorIndexOfYear2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "year");
                    int _cursorIndexOfImages2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "images");
                    int _cursorIndexOfTags2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "tags");
                    int _cursorIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "created_at");
                    int _cursorIndexOfUpdatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "updated_at");
                    // _result2 stays null when no row has the id, so a missing item gives the
                    // caller null.
                    TimelineItem _result2 = null;
                    // step is called only once, so only the first matching row is read.
                    if (_stmt2.step()) {
                        long _tmpId2 = _stmt2.getLong(_cursorIndexOfId2);
                        long _tmpTimelineId2 = _stmt2.getLong(_cursorIndexOfTimelineId2);
                        String _tmpTitle2 = _stmt2.isNull(_cursorIndexOfTitle2) ? null : _stmt2.getText(_cursorIndexOfTitle2);
                        String _tmpContent2 = _stmt2.isNull(_cursorIndexOfContent2) ? null : _stmt2.getText(_cursorIndexOfContent2);
                        long _tmpDate2 = _stmt2.getLong(_cursorIndexOfDate2);
                        // year is narrowed to int in the same way as in the list branch.
                        int _tmpYear2 = (int) _stmt2.getLong(_cursorIndexOfYear2);
                        String _tmp3 = _stmt2.isNull(_cursorIndexOfImages2) ? null : _stmt2.getText(_cursorIndexOfImages2);
                        List _tmpImages2 = AppUtils.splitDelimited(_tmp3);
                        String _tmp4 = _stmt2.isNull(_cursorIndexOfTags2) ? null : _stmt2.getText(_cursorIndexOfTags2);
                        List _tmpTags2 = AppUtils.splitDelimited(_tmp4);
                        long _tmpCreatedAt2 = _stmt2.getLong(_cursorIndexOfCreatedAt2);
                        long _tmpUpdatedAt2 = _stmt2.getLong(_cursorIndexOfUpdatedAt2);
                        _result2 = new TimelineItem(_tmpId2, _tmpTimelineId2, _tmpTitle2, _tmpContent2, _tmpDate2, _tmpYear2, _tmpImages2, _tmpTags2, _tmpCreatedAt2, _tmpUpdatedAt2);
                    }
                    // The result is one TimelineItem or null, unlike branch 0, which returns a
                    // list.
                    return _result2;
                } finally {
                    // The statement is closed in finally whether a row was found or not.
                    _stmt2.close();
                }
        }
    }
}
