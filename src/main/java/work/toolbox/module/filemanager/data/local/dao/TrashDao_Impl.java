/*
 * Implements data access for the trash table on Room. Every suspending method wraps a connection
 * callback in DBUtil.performSuspending: writes ask for a writable connection inside a transaction,
 * and reads ask for a read-only one without a transaction. getAll instead returns a Flow that
 * re-runs its query when the trash table changes. Entity inserts and deletes go through adapters
 * built once in the constructor and reached via TrashDaoCall. The other queries prepare a
 * statement, bind parameters, step it and close it in a finally block, with each private body
 * method reached through a public static wrapper.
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


import work.toolbox.module.filemanager.data.local.entity.TrashEntity;

public final class TrashDao_Impl implements TrashDao {
  /**
   * Passed to DBUtil and FlowUtil so they can obtain a connection and, for getAll, watch the trash
   * table for changes.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every entity insert.
   */
  private final EntityInsertAdapter<TrashEntity> __insertAdapterOfTrashEntity;

  private final EntityDeleteOrUpdateAdapter<TrashEntity> __deleteAdapterOfTrashEntity;

  public TrashDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTrashEntity = new EntityInsertAdapter<TrashEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means an insert that conflicts with an existing row overwrites that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `trash` (`id`,`originalPath`,`fileName`,`trashPath`,`size`,`isDirectory`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds the seven placeholders in column order, 1-based; null strings become SQL NULL rather
      // than being passed to bindText.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrashEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOriginalPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOriginalPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFileName());
        }
        if (entity.getTrashPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTrashPath());
        }
        statement.bindLong(5, entity.getSize());
        // isDirectory is stored as an integer, true as 1 and false as 0; the readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.isDirectory() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getDeletedAt());
      }
    };
    this.__deleteAdapterOfTrashEntity = new EntityDeleteOrUpdateAdapter<TrashEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so the entity's other fields are ignored; a null id binds
        // NULL, which equals nothing in SQL, so no row is removed.
        return "DELETE FROM `trash` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrashEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final TrashEntity trash, final Continuation<? super Unit> $completion) {
    // The arguments false, true request a writable connection inside a transaction, which wraps
    // the adapter insert run by TrashDaoCall.
    return DBUtil.performSuspending(__db, false, true, new TrashDaoCall(this, trash, 1), $completion);
  }

  @Override
  public Object delete(final TrashEntity trash, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TrashDaoCall(this, trash, 0), $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    // The lambda captures id and runs the parameterized delete once Room supplies a connection.
    return DBUtil.performSuspending(__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) c -> deleteByIdStatement(id, c), $completion);
  }

  @Override
  public Object deleteOlderThan(final long olderThan, final Continuation<? super Unit> $completion) {
    // Same write settings as insert: writable connection, inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) c -> deleteOlderThanStatement(olderThan, c), $completion);
  }

  @Override
  public Flow getAll() {
    // No transaction is requested; because the table list names trash, any write to that table,
    // including ones made through this DAO, causes the full list to be queried and emitted again.
    return FlowUtil.createFlow(__db, false, new String[]{"trash"}, (kotlin.jvm.functions.Function1<SQLiteConnection, List>) TrashDao_Impl::queryAll);
  }

  @Override
  public Object getById(final String id, final Continuation<? super TrashEntity> $completion) {
    // Reads pass true, false: a read-only connection and no transaction; the result is null when
    // no row has this id.
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1<SQLiteConnection, TrashEntity>) c -> queryById(id, c), $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Runs as a write in a transaction, like the other deletes.
    return DBUtil.performSuspending(__db, false, true, (kotlin.jvm.functions.Function1<SQLiteConnection, Unit>) TrashDao_Impl::clearAllStatement, $completion);
  }

  @Override
  public Object getTotalSize(final Continuation<? super Long> $completion) {
    // Resolves to null rather than 0 when the table has no rows.
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1<SQLiteConnection, Long>) TrashDao_Impl::queryTotalSize, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to text, a long, or a 0/1
    // integer.
    return Collections.emptyList();
  }

  private Unit insertEntityBody(final TrashEntity trash, final SQLiteConnection _connection) {
    // The transaction around this insert is opened by performSuspending, not here.
    __insertAdapterOfTrashEntity.insert(_connection, trash);
    return Unit.INSTANCE;
  }

  // Public entry points below are invoked by the connection lambdas.
  public static Unit insertEntity(final TrashDao_Impl _this, final TrashEntity trash,
      final SQLiteConnection _connection) {
    return _this.insertEntityBody(trash, _connection);
  }

  private Unit deleteEntityBody(final TrashEntity entity, final SQLiteConnection _connection) {
    // handle binds only the entity's id and runs the id-matched DELETE on the given connection.
    __deleteAdapterOfTrashEntity.handle(_connection, entity);
    return Unit.INSTANCE;
  }

  public static Unit deleteEntity(final TrashDao_Impl _this, final TrashEntity entity,
      final SQLiteConnection _connection) {
    return _this.deleteEntityBody(entity, _connection);
  }

  private static Unit deleteOlderThanBody(final long olderThan,
      final SQLiteConnection _connection) {
    // The comparison is strict: with olderThan 1000, a row whose deletedAt is 999 is removed and
    // one at exactly 1000 is kept. The raw long values are compared, so the caller must use the
    // same units that were stored.
    final String _sql = "DELETE FROM trash WHERE deletedAt < ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, olderThan);
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      _stmt.close();
    }
  }

  public static Unit deleteOlderThanStatement(final long olderThan,
      final SQLiteConnection _connection) {
    return deleteOlderThanBody(olderThan, _connection);
  }

  private static Unit deleteByIdBody(final String id, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM trash WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null id is bound as NULL; id = NULL is never true in SQL, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  public static Unit deleteByIdStatement(final String id, final SQLiteConnection _connection) {
    return deleteByIdBody(id, _connection);
  }

  private static List queryAllBody(final SQLiteConnection _connection) {
    // Newest deletions come first; rows with equal deletedAt values have no guaranteed order.
    final String _sql = "SELECT * FROM trash ORDER BY deletedAt DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
      final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
      final int _columnIndexOfTrashPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trashPath");
      final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
      final int _columnIndexOfIsDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirectory");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
      final List _result = new ArrayList();
      // step returns false after the last row, so an empty table yields an empty list, never null.
      while (_stmt.step()) {
        final TrashEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpOriginalPath;
        if (_stmt.isNull(_columnIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName);
        }
        final String _tmpTrashPath;
        if (_stmt.isNull(_columnIndexOfTrashPath)) {
          _tmpTrashPath = null;
        } else {
          _tmpTrashPath = _stmt.getText(_columnIndexOfTrashPath);
        }
        final long _tmpSize;
        _tmpSize = _stmt.getLong(_columnIndexOfSize);
        final boolean _tmpIsDirectory;
        final int _tmp;
        // For example, a stored 1 reads as true and 0 as false; any other nonzero value also reads
        // as true.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDirectory));
        _tmpIsDirectory = _tmp != 0;
        final long _tmpDeletedAt;
        _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
        _item = new TrashEntity(_tmpId,_tmpOriginalPath,_tmpFileName,_tmpTrashPath,_tmpSize,_tmpIsDirectory,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List queryAll(final SQLiteConnection _connection) {
    return queryAllBody(_connection);
  }

  private static TrashEntity queryByIdBody(final String id, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM trash WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The same null rule applies here as in deleteById: a null id matches no row, and the method
      // returns null.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
      final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
      final int _columnIndexOfTrashPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trashPath");
      final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
      final int _columnIndexOfIsDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirectory");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
      final TrashEntity _result;
      // Only the first matching row is read; if there is none, the result is null.
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpOriginalPath;
        if (_stmt.isNull(_columnIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName);
        }
        final String _tmpTrashPath;
        if (_stmt.isNull(_columnIndexOfTrashPath)) {
          _tmpTrashPath = null;
        } else {
          _tmpTrashPath = _stmt.getText(_columnIndexOfTrashPath);
        }
        final long _tmpSize;
        _tmpSize = _stmt.getLong(_columnIndexOfSize);
        final boolean _tmpIsDirectory;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDirectory));
        _tmpIsDirectory = _tmp != 0;
        final long _tmpDeletedAt;
        _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
        _result = new TrashEntity(_tmpId,_tmpOriginalPath,_tmpFileName,_tmpTrashPath,_tmpSize,_tmpIsDirectory,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static TrashEntity queryById(final String id, final SQLiteConnection _connection) {
    return queryByIdBody(id, _connection);
  }

  private static Long queryTotalSizeBody(final SQLiteConnection _connection) {
    // For example, sizes 100 and 250 sum to 350. On an empty table, SUM still yields one row whose
    // value is NULL, so the method returns null rather than 0.
    final String _sql = "SELECT SUM(size) FROM trash";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Long _result;
      if (_stmt.step()) {
        final Long _tmp;
        // Column 0 holds the single SUM value; isNull is checked first because getLong would
        // report NULL as 0.
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (long) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static Long queryTotalSize(final SQLiteConnection _connection) {
    return queryTotalSizeBody(_connection);
  }

  private static Unit clearAllBody(final SQLiteConnection _connection) {
    // Removes every trash row in one statement; an already empty table is not an error.
    final String _sql = "DELETE FROM trash";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  public static Unit clearAllStatement(final SQLiteConnection _connection) {
    return clearAllBody(_connection);
  }
}
