/*
 * Searches one timeline's items for a substring and maps each matching row to a TimelineItem,
 * newest date first. It is a Room connection block: invoke receives a SQLiteConnection, then
 * prepares, binds, steps and closes the statement and returns a List. The text is matched against
 * both title and content with LIKE. The images and tags columns are turned into lists by
 * AppUtils.splitDelimited.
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

public final class SearchTimelineItemsBlock implements Function1<Object, Object> {
    public final TimelineItemDaoImpl dao;
    public final long timelineId;
    public final String query;

    public SearchTimelineItemsBlock(TimelineItemDaoImpl timelineItemDaoImpl, long timelineId, String query) {
        this.dao = timelineItemDaoImpl;
        this.timelineId = timelineId;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        AppUtils __converters = this.dao.__converters;
        // The query is placed between two % wildcards by SQL concatenation, so it matches anywhere
        // in title or content. For example, "trip" matches the title "Road trip". A null query
        // makes the pattern NULL, so LIKE yields NULL and no row matches. A % or _ inside the
        // user's text still acts as a wildcard.
        String _sql = "SELECT * FROM timeline_items WHERE timeline_id = ? AND (title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%') ORDER BY date DESC";
        SQLiteStatement _stmt = _connection2.prepare(_sql);
        try {
            _stmt.bindLong(1, this.timelineId);
            // The same text is bound twice, to parameters 2 and 3, because the title pattern and
            // the content pattern are separate placeholders.
            if (this.query == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, this.query);
            }
            if (this.query == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, this.query);
            }
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is absent, so a schema mismatch fails here instead of reading the
            // wrong values.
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
            // Each step moves to the next matching row. With no matches the loop does not run and
            // an empty list is returned, not null.
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_cursorIndexOfId);
                long _tmpTimelineId = _stmt.getLong(_cursorIndexOfTimelineId);
                String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
                String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent);
                long _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                // year is read as a long and narrowed to int for the TimelineItem constructor.
                int _tmpYear = (int) _stmt.getLong(_cursorIndexOfYear);
                String _tmp = _stmt.isNull(_cursorIndexOfImages) ? null : _stmt.getText(_cursorIndexOfImages);
                // A NULL images column reaches splitDelimited as null; what that yields is up to
                // AppUtils.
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
            _stmt.close();
        }
    }
}
