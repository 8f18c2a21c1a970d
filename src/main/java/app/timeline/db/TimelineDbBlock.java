/*
 * Groups several database actions that each take one long into a single Function1, where kind
 * picks the action and id is the only argument. Kinds 0 and 1 expect a SQLiteConnection: 0 deletes
 * one timeline_items row and 1 loads one Timeline or null. Kinds 2 and 3 expect a
 * SupportSQLiteDatabase and pass id as a size. Any other kind passes id and the connection to
 * TrashDao_Impl.deleteOlderThanStatement. invoke casts its argument according to kind, so passing
 * the wrong object type throws ClassCastException.
 */
package app.timeline.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timeline.Timeline;

import work.toolbox.module.filemanager.data.local.dao.TrashDao_Impl;

public final class TimelineDbBlock implements Function1<Object, Object> {
    // 0 = delete a timeline item, 1 = load a timeline, 2 and 3 = database setters, otherwise trash cleanup
    public final int kind;
    /**
     * The meaning of id depends on kind: a row id for 0 and 1, a size in bytes for 2 and 3, and
     * the trash call's argument otherwise.
     */
    public final long id;

    public TimelineDbBlock(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object stmt) {
        switch (this.kind) {
            case 1:
                SQLiteStatement _stmt = ((SQLiteConnection) stmt).prepare("SELECT * FROM timelines WHERE id = ?");
                try {
                    _stmt.bindLong(1, this.id);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                    int _cursorIndexOfCoverImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image");
                    int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
                    int _cursorIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_count");
                    int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                    // _result stays null when no row has the id, so a missing timeline gives the
                    // caller null rather than an exception.
                    Timeline _result = null;
                    // step is called only once, so only the first matching row is read.
                    if (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        String _tmpName = _stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName);
                        String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                        String _tmpCoverImage = _stmt.isNull(_cursorIndexOfCoverImage) ? null : _stmt.getText(_cursorIndexOfCoverImage);
                        String _tmpColor = _stmt.isNull(_cursorIndexOfColor) ? null : _stmt.getText(_cursorIndexOfColor);
                        // item_count is read as a long and narrowed to int for the Timeline
                        // constructor.
                        int _tmpItemCount = (int) _stmt.getLong(_cursorIndexOfItemCount);
                        long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
                        Timeline timeline = new Timeline(_tmpId, _tmpName, _tmpDescription, _tmpCoverImage, _tmpColor, _tmpItemCount, _tmpCreatedAt, _tmpUpdatedAt);
                        _result = timeline;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 0:
                SQLiteStatement _stmt2 = ((SQLiteConnection) stmt).prepare("DELETE FROM timeline_items WHERE id = ?");
                try {
                    _stmt2.bindLong(1, this.id);
                    // A single step runs the DELETE. An id that matches no row changes nothing and
                    // still returns Unit.
                    _stmt2.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt2.close();
                }
            case 2:
                // The long that setMaximumSize returns is boxed and becomes this block's result.
                return ((SupportSQLiteDatabase) stmt).setMaximumSize(this.id);
            // setPageSize returns nothing, so this case returns Unit to give Function1 a value.
            case 3:
                ((SupportSQLiteDatabase) stmt).setPageSize(this.id);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 3 lands here, including negative values.
                return TrashDao_Impl.deleteOlderThanStatement(this.id, (SQLiteConnection) stmt);
        }
    }
}
