/*
 * Stores bookmarks in the Room database held in __db: three prebuilt adapters write whole
 * entities, while hand-written statements read the table, count rows by path and delete by path.
 * Each suspend method wraps its work in DBUtil.performSuspending, where writes run in a
 * transaction and the count runs read-only. getAll returns a Flow that Room re-runs whenever the
 * bookmarks table changes. Every statement is prepared, stepped and closed inside the same
 * connection callback, so no statement outlives its call.
 */
package work.toolbox.module.filemanager.data.local.dao;



import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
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

import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity;

public final class BookmarkDao_Impl implements BookmarkDao {
    private final RoomDatabase __db;
    private final EntityDeleteOrUpdateAdapter<BookmarkEntity> __deleteAdapterOfBookmarkEntity;
    private final EntityInsertAdapter<BookmarkEntity> __insertAdapterOfBookmarkEntity;
    private final EntityDeleteOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

    public BookmarkDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused. nullif(?, 0) sends NULL instead of an id of 0, so a new
        // bookmark with id 0 lets an INTEGER PRIMARY KEY column choose its own id. A nonzero id
        // that conflicts, such as an existing row 5, is replaced because of OR REPLACE.
        this.__insertAdapterOfBookmarkEntity = new EntityInsertAdapter<BookmarkEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`path`,`name`,`sortOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull BookmarkEntity entity) {
                statement.bindLong(1, entity.getId());
                // A null path or name is stored as SQL NULL; sortOrder and createdAt are always
                // bound as numbers.
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPath());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                statement.bindLong(4, entity.getSortOrder());
                statement.bindLong(5, entity.getCreatedAt());
            }
        };
        // Deletes match on id alone, so the other fields of the passed entity are ignored.
        this.__deleteAdapterOfBookmarkEntity = new EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull BookmarkEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // id is bound both as the new value (slot 1) and as the WHERE key (slot 6), so an update
        // never moves a row to another id. With OR ABORT, a constraint violation aborts the
        // statement with an error.
        this.__updateAdapterOfBookmarkEntity = new EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`path` = ?,`name` = ?,`sortOrder` = ?,`createdAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull BookmarkEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPath());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                statement.bindLong(4, entity.getSortOrder());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getId());
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a long, int or String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByPath(final String path, Continuation<? super Unit> continuation) {
        // The two flags ask Room for a writable connection inside a transaction; the lambda
        // captures path so the statement can bind it when it runs.
        return DBUtil.performSuspending(this.__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) c -> deleteByPathLambda(path, c), continuation);
    }

    @Override
    public Object existsByPath(final String path, Continuation<? super Integer> continuation) {
        // Read-only and without a transaction, since it only counts rows.
        return DBUtil.performSuspending(this.__db, true, false, (kotlin.jvm.functions.Function1<SQLiteConnection, Integer>) c -> existsByPathLambda(path, c), continuation);
    }

    @Override
    public Flow getAll() {
        // The Flow re-runs queryAll each time Room reports a change to the bookmarks table, and
        // the false flag skips a wrapping transaction.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"}, (kotlin.jvm.functions.Function1<SQLiteConnection, List>) BookmarkDao_Impl::queryAll);
    }

    @Override
    public Object insert(final BookmarkEntity bookmark, Continuation<? super Unit> continuation) {
        // Runs as a write inside a transaction, as update and delete do.
        return DBUtil.performSuspending(this.__db, false, true, new BookmarkDaoCall(this, bookmark, 0), continuation);
    }

    @Override
    public Object update(final BookmarkEntity bookmark, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new BookmarkDaoCall(this, bookmark, 1), continuation);
    }

    private Unit insertEntity(BookmarkEntity entity, SQLiteConnection _connection) {
        this.__insertAdapterOfBookmarkEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    private static List queryAllStatement(SQLiteConnection _connection) {
        // Rows with equal sortOrder come back in no guaranteed order.
        final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM bookmarks ORDER BY sortOrder ASC");
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                String _tmpPath = _stmt.isNull(_columnIndexOfPath) ? null : _stmt.getText(_columnIndexOfPath);
                String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                // sortOrder is read as a long and narrowed to int, so stored values outside the
                // int range would wrap.
                int _tmpSortOrder = (int) _stmt.getLong(_columnIndexOfSortOrder);
                long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                BookmarkEntity bookmarkEntity = new BookmarkEntity(_tmpId, _tmpPath, _tmpName, _tmpSortOrder, _tmpCreatedAt);
                _result.add(bookmarkEntity);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            // Closing in finally releases the statement even when a column lookup or step throws.
            _stmt.close();
        }
    }

    public static List queryAll(SQLiteConnection connection) {
        return queryAllStatement(connection);
    }

    public static Unit updateLambda(BookmarkDao_Impl dao, BookmarkEntity bookmarkEntity, SQLiteConnection connection) {
        return dao.updateEntity(bookmarkEntity, connection);
    }

    public static Unit deleteLambda(BookmarkDao_Impl dao, BookmarkEntity bookmarkEntity, SQLiteConnection connection) {
        return dao.deleteEntity(bookmarkEntity, connection);
    }

    public static Integer existsByPathLambda(String path, SQLiteConnection connection) {
        return existsByPathStatement(path, connection);
    }

    public static Unit deleteByPathLambda(String path, SQLiteConnection connection) {
        return deleteByPathStatement(path, connection);
    }

    public static Unit insertLambda(BookmarkDao_Impl dao, BookmarkEntity bookmarkEntity, SQLiteConnection connection) {
        return dao.insertEntity(bookmarkEntity, connection);
    }

    private static Unit deleteByPathStatement(String path, SQLiteConnection connection) {
        // Removes every row with this path, so duplicates all go. Binding NULL for a null path
        // matches nothing, because NULL = NULL is not true in SQL.
        final SQLiteStatement _stmt = connection.prepare("DELETE FROM bookmarks WHERE path = ?");
        try {
            if (path == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, path);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Integer existsByPathStatement(String path, SQLiteConnection connection) {
        final SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM bookmarks WHERE path = ?");
        try {
            if (path == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, path);
            }
            // COUNT(*) always yields one non-null row, so the result is the match count rather
            // than a flag: 0 when the path is absent or null, and 2 if two bookmarks share the
            // path.
            boolean hasRow = _stmt.step();
            Integer _tmpInt = null;
            if (hasRow && !_stmt.isNull(0)) {
                _tmpInt = Integer.valueOf((int) _stmt.getLong(0));
                return _tmpInt;
            }
            return _tmpInt;
        } finally {
            _stmt.close();
        }
    }

    private Unit deleteEntity(BookmarkEntity entity, SQLiteConnection _connection) {
        // handle's affected-row count is dropped, so deleting a bookmark that is not stored does
        // nothing and raises no error.
        this.__deleteAdapterOfBookmarkEntity.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    private Unit updateEntity(BookmarkEntity entity, SQLiteConnection _connection) {
        // Likewise, an entity whose id is not stored updates zero rows without error.
        this.__updateAdapterOfBookmarkEntity.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    @Override // work.toolbox.module.filemanager.data.local.dao.BookmarkDao
    public Object delete(final BookmarkEntity bookmark, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new BookmarkDaoCall(this, bookmark, 2), continuation);
    }
}
