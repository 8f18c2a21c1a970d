/*
 * Stores visited paths in the history table of the Room database held in __db. insert adds or
 * replaces one entry, and getRecent streams the 50 newest entries as a Flow that re-queries
 * whenever the table changes. trimOld deletes everything older than those 50, and clearAll empties
 * the table. Writes go through DBUtil.performSuspending with a writable connection inside a
 * transaction.
 */
package work.toolbox.module.filemanager.data.local.dao;



import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import work.toolbox.module.filemanager.data.local.entity.HistoryEntity;

public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity;

    public HistoryDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) sends NULL for an id of 0, letting an INTEGER PRIMARY KEY column assign
        // one. With OR REPLACE, a nonzero id that already exists overwrites that entry's path and
        // visitedAt.
        this.__insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `history` (`id`,`path`,`visitedAt`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull HistoryEntity entity) {
                // The id is always bound as a long; the query itself turns 0 into NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPath());
                }
                statement.bindLong(3, entity.getVisitedAt());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // Deleting all rows is a write, so it also runs in a transaction.
        return DBUtil.performSuspending(this.__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) HistoryDao_Impl::clearAllLambda, continuation);
    }

    @Override
    public Flow getRecent() {
        return FlowUtil.createFlow(this.__db, false, new String[]{"history"}, (kotlin.jvm.functions.Function1<SQLiteConnection, List>) HistoryDao_Impl::getRecentLambda);
    }

    @Override
    public Object insert(final HistoryEntity entry, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) c -> insertLambda(this, entry, c), continuation);
    }

    @Override
    public Object trimOld(Continuation<? super Unit> continuation) {
        // insert does not call trimOld, so the table can hold more than 50 rows until trimOld
        // runs.
        return DBUtil.performSuspending(this.__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) HistoryDao_Impl::trimOldLambda, continuation);
    }

    private Unit insertEntity(HistoryEntity entity, SQLiteConnection _connection) {
        this.__insertAdapterOfHistoryEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    private static Unit clearAllStatement(SQLiteConnection _connection) {
        // Deletes every row; once Room sees the table change, a collector of getRecent receives an
        // empty list.
        final SQLiteStatement _stmt = _connection.prepare("DELETE FROM history");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static List getRecentStatement(SQLiteConnection _connection) {
        // Newest first, capped at 50 rows; entries with equal visitedAt at the cut-off have no
        // guaranteed order.
        final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM history ORDER BY visitedAt DESC LIMIT 50");
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            int _columnIndexOfVisitedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitedAt");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                // A NULL path comes back as null; visitedAt is read as a plain long.
                String _tmpPath = _stmt.isNull(_columnIndexOfPath) ? null : _stmt.getText(_columnIndexOfPath);
                long _tmpVisitedAt = _stmt.getLong(_columnIndexOfVisitedAt);
                HistoryEntity historyEntity = new HistoryEntity(_tmpId, _tmpPath, _tmpVisitedAt);
                _result.add(historyEntity);
            }
            // Zero rows give an empty list.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List getRecentLambda(SQLiteConnection connection) {
        return getRecentStatement(connection);
    }

    public static Unit insertLambda(HistoryDao_Impl dao, HistoryEntity historyEntity, SQLiteConnection connection) {
        return dao.insertEntity(historyEntity, connection);
    }

    private static Unit trimOldStatement(SQLiteConnection _connection) {
        // Keeps the 50 rows with the latest visitedAt and deletes the rest: with 53 rows, the 3
        // oldest go; with 50 or fewer, nothing is deleted. The limit of 50 here and in getRecent
        // must change together, or the two disagree on which entries survive.
        final SQLiteStatement _stmt = _connection.prepare("DELETE FROM history WHERE id NOT IN (SELECT id FROM history ORDER BY visitedAt DESC LIMIT 50)");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    public static Unit clearAllLambda(SQLiteConnection connection) {
        return clearAllStatement(connection);
    }

    public static Unit trimOldLambda(SQLiteConnection connection) {
        return trimOldStatement(connection);
    }
}
