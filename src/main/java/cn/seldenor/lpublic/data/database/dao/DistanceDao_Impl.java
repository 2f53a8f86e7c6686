/*
 * Stores and reads BDdistanceBean rows in the BDDISRANCE table of a RoomDatabase, with each
 * operation taking a Continuation and handing a Callable to CoroutinesRoom.execute. The
 * constructor builds the insert, delete and update adapters and a shared delete-all statement
 * once, and every later write call reuses them against the same database handle. Writes run inside
 * a transaction that is marked successful only after the statement runs, so an exception thrown
 * mid-call ends the transaction without committing. Reads bind their arguments into a pooled
 * RoomSQLiteQuery before dispatch and release it only after the cursor is closed. SQL NULL columns
 * become null wrapper values on the bean.
 */
package cn.seldenor.lpublic.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.seldenor.lpublic.data.database.bean.BDdistanceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class DistanceDao_Impl implements DistanceDao {
  /**
   * The single database handle that all adapters and statements are built on, and the database
   * passed to every CoroutinesRoom.execute call.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint makes the statement throw, and
   * insert's transaction then ends without committing.
   */
  public final EntityInsertionAdapter<BDdistanceBean> __insertionAdapterOfBDdistanceBean;

  public final EntityDeletionOrUpdateAdapter<BDdistanceBean> __deletionAdapterOfBDdistanceBean;

  /**
   * Matches the target row by uniqueKey, and also writes uniqueKey back into that row.
   */
  public final EntityDeletionOrUpdateAdapter<BDdistanceBean> __updateAdapterOfBDdistanceBean;

  /**
   * Wraps one compiled statement that is handed out by acquire and must be given back by release
   * after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBDdistanceBean = new EntityInsertionAdapter<BDdistanceBean>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow the column order here, and bind below fills them as indices
        // 1 to 5.
        return "INSERT OR ABORT INTO `BDDISRANCE` (`DISTANCE`,`LOCATIONTIME`,`LATITUDE`,`LONGITUDE`,`uniqueKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BDdistanceBean value) {
        // Distance is bound as a primitive double and is never null; the next three fields are
        // wrapper types and become SQL NULL when absent.
        stmt.bindDouble(1, value.getDistance());
        if (value.getLocationTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        // Index 5 binds uniqueKey as a long, which fills the last column in the list.
        stmt.bindLong(5, value.getUniqueKey());
      }
    };
    this.__deletionAdapterOfBDdistanceBean = new EntityDeletionOrUpdateAdapter<BDdistanceBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BDDISRANCE` WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BDdistanceBean value) {
        // Only the key is bound, so the other fields of the bean play no part in choosing the row
        // to delete.
        stmt.bindLong(1, value.getUniqueKey());
      }
    };
    this.__updateAdapterOfBDdistanceBean = new EntityDeletionOrUpdateAdapter<BDdistanceBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BDDISRANCE` SET `DISTANCE` = ?,`LOCATIONTIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`uniqueKey` = ? WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BDdistanceBean value) {
        stmt.bindDouble(1, value.getDistance());
        if (value.getLocationTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        // Index 5 sets the uniqueKey column and index 6 selects the row. For example, a bean with
        // key 7 updates row 7, and that row keeps key 7.
        stmt.bindLong(5, value.getUniqueKey());
        stmt.bindLong(6, value.getUniqueKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM bddisrance";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final BDdistanceBean distance,
      Continuation<? super Integer> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable as a transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows it deleted, so the result is 0 when no row has this
          // bean's uniqueKey.
          _total +=__deletionAdapterOfBDdistanceBean.handle(distance);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the finally
        // block after the transaction ends, so it goes back to the shared pool even when execution
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BDdistanceBean distance, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the new row, and that value becomes the result
          // of insert.
          long _result = __insertionAdapterOfBDdistanceBean.insertAndReturnId(distance);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final int uniqueKey, Continuation<? super BDdistanceBean> continuation) {
    final String _sql = "SELECT `BDDISRANCE`.`DISTANCE` AS `DISTANCE`, `BDDISRANCE`.`LOCATIONTIME` AS `LOCATIONTIME`, `BDDISRANCE`.`LATITUDE` AS `LATITUDE`, `BDDISRANCE`.`LONGITUDE` AS `LONGITUDE`, `BDDISRANCE`.`uniqueKey` AS `uniqueKey` FROM bddisrance WHERE uniqueKey=?";
    // Takes a pooled query sized for one argument. It is bound here on the calling thread, so the
    // Callable only runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueKey);
    // Passing false marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<BDdistanceBean>() {
      @Override
      public BDdistanceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the cursor lacks the named column, so a mismatch between the
          // query and the mapping fails fast instead of reading the wrong field.
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final BDdistanceBean _result;
          // Only the first row is read. When no row has this uniqueKey, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
            // The bean is built from its key, and the remaining fields are filled in through
            // setters.
            _result = new BDdistanceBean(_tmpUniqueKey);
            _result.setDistance(_cursor.getDouble(_cursorIndexOfDISTANCE));
            final Long _tmpLocationTime;
            // The isNull check keeps SQL NULL as null, because getLong alone would turn a NULL
            // into 0.
            if (_cursor.isNull(_cursorIndexOfLOCATIONTIME)) {
              _tmpLocationTime = null;
            } else {
              _tmpLocationTime = _cursor.getLong(_cursorIndexOfLOCATIONTIME);
            }
            _result.setLocationTime(_tmpLocationTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLONGITUDE);
            }
            _result.setLongitude(_tmpLongitude);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // release returns the query to its pool, so _statement must not be used after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryTime(final int uniqueKey, final long timer1, final long timer2,
      Continuation<? super List<BDdistanceBean>> continuation) {
    // BETWEEN includes both ends, so rows at exactly timer1 or timer2 match. If timer1 is greater
    // than timer2, no rows match, and rows whose LOCATIONTIME is NULL never match.
    final String _sql = "SELECT `BDDISRANCE`.`DISTANCE` AS `DISTANCE`, `BDDISRANCE`.`LOCATIONTIME` AS `LOCATIONTIME`, `BDDISRANCE`.`LATITUDE` AS `LATITUDE`, `BDDISRANCE`.`LONGITUDE` AS `LONGITUDE`, `BDDISRANCE`.`uniqueKey` AS `uniqueKey` FROM bddisrance WHERE uniqueKey=? AND LOCATIONTIME Between (?) AND (?)";
    // Takes a pooled query sized for three arguments: the key, then the lower and upper time
    // bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueKey);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timer1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timer2);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BDdistanceBean>>() {
      @Override
      public List<BDdistanceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          // The list is sized from the row count and is returned empty, not null, when nothing
          // matches.
          final List<BDdistanceBean> _result = new ArrayList<BDdistanceBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once in
          // cursor order.
          while(_cursor.moveToNext()) {
            final BDdistanceBean _item;
            final int _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
            _item = new BDdistanceBean(_tmpUniqueKey);
            _item.setDistance(_cursor.getDouble(_cursorIndexOfDISTANCE));
            final Long _tmpLocationTime;
            if (_cursor.isNull(_cursorIndexOfLOCATIONTIME)) {
              _tmpLocationTime = null;
            } else {
              _tmpLocationTime = _cursor.getLong(_cursorIndexOfLOCATIONTIME);
            }
            _item.setLocationTime(_tmpLocationTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLONGITUDE);
            }
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BDdistanceBean distance, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows it updated, so the result is 0 when no row has this
          // bean's uniqueKey.
          _total +=__updateAdapterOfBDdistanceBean.handle(distance);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
