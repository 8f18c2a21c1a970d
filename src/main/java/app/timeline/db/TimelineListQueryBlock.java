package app.timeline.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import timeline.Timeline;

/**
 * Reads the timelines for the list screen, most recently updated first. A null query reads all of
 * them; otherwise only those whose name or description contains the query.
 */
public final class TimelineListQueryBlock implements Function1<Object, Object> {
    public final String query;

    public TimelineListQueryBlock(String query) {
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        String _sql = this.query == null
                ? "SELECT * FROM timelines ORDER BY updated_at DESC"
                : "SELECT * FROM timelines WHERE name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' ORDER BY updated_at DESC";
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
        try {
            if (this.query != null) {
                _stmt.bindText(1, this.query);
                _stmt.bindText(2, this.query);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _cursorIndexOfCoverImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image");
            int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            int _cursorIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_count");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            List<Timeline> _result = new ArrayList<>();
            while (_stmt.step()) {
                _result.add(new Timeline(_stmt.getLong(_cursorIndexOfId), _stmt.getText(_cursorIndexOfName),
                        _stmt.getText(_cursorIndexOfDescription),
                        _stmt.isNull(_cursorIndexOfCoverImage) ? null : _stmt.getText(_cursorIndexOfCoverImage),
                        _stmt.getText(_cursorIndexOfColor), (int) _stmt.getLong(_cursorIndexOfItemCount),
                        _stmt.getLong(_cursorIndexOfCreatedAt), _stmt.getLong(_cursorIndexOfUpdatedAt)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
