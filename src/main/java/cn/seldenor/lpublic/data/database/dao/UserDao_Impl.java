/*
 * Stores UserBean rows in the USER table of a Room database and reads them back, each operation
 * handing a Callable to CoroutinesRoom.execute along with the caller's Continuation. The
 * constructor builds insert, delete and update adapters plus one shared DELETE statement, all tied
 * to the same RoomDatabase. The write methods run these inside an explicit begin, mark-successful,
 * end transaction. The two read methods copy a cursor row back into a UserBean column by column
 * and return null when no row matches. In every statement, the column order in the SQL string must
 * line up with the numeric bind indexes used for it.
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

import cn.seldenor.lpublic.data.database.bean.UserBean;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every adapter and every method here; it is the source of transactions and query
  // execution.
  public final RoomDatabase __db;

  // Holds the INSERT statement and its binder, and is reused for every insert call on this
  // instance.
  public final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  // Binds only the UID, so a delete needs nothing else from the bean.
  public final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  // Binds all eleven columns plus the UID again for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  // One reusable compiled DELETE with no arguments; callers must pair acquire with release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, so insert fails
        // instead of replacing or skipping an existing row.
        return "INSERT OR ABORT INTO `USER` (`ACCESS_TOKEN`,`REFRESH_TOKEN`,`TOKEN_TYPE`,`TOKEN`,`userName`,`realName`,`avatar`,`businessType`,`CURRENT_LOCAL_SYSTEM_TIME`,`expirationTime`,`UID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 11 follow the column list in createQuery. Each nullable reference is
      // bound as SQL NULL instead of being passed on, so a null access token becomes bindNull(1)
      // and the column stores NULL rather than text.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenType());
        }
        // The TOKEN column receives the getExpiresIn value as a long and is bound with no null
        // branch, unlike the string fields around it.
        stmt.bindLong(4, value.getExpiresIn());
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRealName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessType());
        }
        // These two values are boxed Longs, so they are checked for null before bindLong would
        // unbox them.
        if (value.getCurrentLocalSystemTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCurrentLocalSystemTime());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpirationTime());
        }
        // UID comes last to match its position in the column list.
        stmt.bindLong(11, value.getUid());
      }
    };
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Matching uses only UID, so any other field values in the passed bean have no effect on
        // which row is removed.
        return "DELETE FROM `USER` WHERE `UID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // UID appears both in SET and in WHERE, giving twelve placeholders for eleven columns.
        return "UPDATE OR ABORT `USER` SET `ACCESS_TOKEN` = ?,`REFRESH_TOKEN` = ?,`TOKEN_TYPE` = ?,`TOKEN` = ?,`userName` = ?,`realName` = ?,`avatar` = ?,`businessType` = ?,`CURRENT_LOCAL_SYSTEM_TIME` = ?,`expirationTime` = ?,`UID` = ? WHERE `UID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenType());
        }
        stmt.bindLong(4, value.getExpiresIn());
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRealName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessType());
        }
        if (value.getCurrentLocalSystemTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCurrentLocalSystemTime());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpirationTime());
        }
        stmt.bindLong(11, value.getUid());
        // The same uid fills the SET slot and the WHERE slot. For a bean with uid 7 this runs SET
        // UID = 7 WHERE UID = 7, so a row keeps its uid and an update cannot move a row to another
        // uid. If no row has uid 7, nothing changes.
        stmt.bindLong(12, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase user names the same table as `USER` elsewhere, since SQLite table names
        // are case-insensitive.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final UserBean user, Continuation<? super Integer> continuation) {
    // The true flag asks Room to run the callable as a transactional write. The Object returned is
    // either the result or the coroutine suspension marker, as for any suspend call seen from
    // Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE affected, so the result is 0 when no row
          // has the bean's uid.
          _total +=__deletionAdapterOfUserBean.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Reaching endTransaction without setTransactionSuccessful, because handle threw, rolls
          // the transaction back.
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
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared statement is returned even when the delete throws.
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
  public Object insert(final UserBean user, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the new row. Because of OR ABORT, a
          // conflict surfaces as an exception rather than as a return value.
          final long _result = __insertionAdapterOfUserBean.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final long uid, Continuation<? super UserBean> continuation) {
    final String _sql = "SELECT `USER`.`ACCESS_TOKEN` AS `ACCESS_TOKEN`, `USER`.`REFRESH_TOKEN` AS `REFRESH_TOKEN`, `USER`.`TOKEN_TYPE` AS `TOKEN_TYPE`, `USER`.`TOKEN` AS `TOKEN`, `USER`.`userName` AS `userName`, `USER`.`realName` AS `realName`, `USER`.`avatar` AS `avatar`, `USER`.`businessType` AS `businessType`, `USER`.`CURRENT_LOCAL_SYSTEM_TIME` AS `CURRENT_LOCAL_SYSTEM_TIME`, `USER`.`expirationTime` AS `expirationTime`, `USER`.`UID` AS `UID` FROM user WHERE uid=?";
    // A pooled query with room for one argument. It is bound here, before execute, so the callable
    // only reads it, and it is released in the callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // false means this read runs without a write transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every aliased column from the SELECT is looked up by name. A missing alias throws here
          // before any row is read.
          final int _cursorIndexOfACCESSTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
          final int _cursorIndexOfREFRESHTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
          final int _cursorIndexOfTOKENTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN_TYPE");
          final int _cursorIndexOfTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
          final int _cursorIndexOfCURRENTLOCALSYSTEMTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCAL_SYSTEM_TIME");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final UserBean _result;
          // Only the first row is used and any further rows are ignored. An empty result takes the
          // else branch and yields null.
          if(_cursor.moveToFirst()) {
            // The bean is built from its uid, and every other column is then applied through
            // setters.
            _result = new UserBean(_cursor.getLong(_cursorIndexOfUid));
            _result.setAccessToken(_cursor.getString(_cursorIndexOfACCESSTOKEN));
            _result.setRefreshToken(_cursor.getString(_cursorIndexOfREFRESHTOKEN));
            _result.setTokenType(_cursor.getString(_cursorIndexOfTOKENTYPE));
            // TOKEN is read with getInt into setExpiresIn, pairing with the bindLong at index 4 on
            // write.
            _result.setExpiresIn(_cursor.getInt(_cursorIndexOfTOKEN));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setRealName(_cursor.getString(_cursorIndexOfRealName));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setBusinessType(_cursor.getString(_cursorIndexOfBusinessType));
            // getLong cannot express NULL, so isNull is checked first to keep a stored NULL as a
            // null Long instead of a number.
            final Long _tmpCurrentLocalSystemTime;
            if (_cursor.isNull(_cursorIndexOfCURRENTLOCALSYSTEMTIME)) {
              _tmpCurrentLocalSystemTime = null;
            } else {
              _tmpCurrentLocalSystemTime = _cursor.getLong(_cursorIndexOfCURRENTLOCALSYSTEMTIME);
            }
            _result.setCurrentLocalSystemTime(_tmpCurrentLocalSystemTime);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run whether the mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryLastUser(Continuation<? super UserBean> continuation) {
    // In SQLite, NULLs sort last under DESC, so a row with a null time is chosen only when no row
    // has a time. For times 100, 250 and NULL, the row with 250 is returned.
    final String _sql = "SELECT `USER`.`ACCESS_TOKEN` AS `ACCESS_TOKEN`, `USER`.`REFRESH_TOKEN` AS `REFRESH_TOKEN`, `USER`.`TOKEN_TYPE` AS `TOKEN_TYPE`, `USER`.`TOKEN` AS `TOKEN`, `USER`.`userName` AS `userName`, `USER`.`realName` AS `realName`, `USER`.`avatar` AS `avatar`, `USER`.`businessType` AS `businessType`, `USER`.`CURRENT_LOCAL_SYSTEM_TIME` AS `CURRENT_LOCAL_SYSTEM_TIME`, `USER`.`expirationTime` AS `expirationTime`, `USER`.`UID` AS `UID` FROM user ORDER BY CURRENT_LOCAL_SYSTEM_TIME DESC LIMIT 1";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfACCESSTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
          final int _cursorIndexOfREFRESHTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
          final int _cursorIndexOfTOKENTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN_TYPE");
          final int _cursorIndexOfTOKEN = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
          final int _cursorIndexOfCURRENTLOCALSYSTEMTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCAL_SYSTEM_TIME");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final UserBean _result;
          // Same mapping as query: the single row picked by LIMIT 1 becomes the bean, and an empty
          // table gives null.
          if(_cursor.moveToFirst()) {
            _result = new UserBean(_cursor.getLong(_cursorIndexOfUid));
            _result.setAccessToken(_cursor.getString(_cursorIndexOfACCESSTOKEN));
            _result.setRefreshToken(_cursor.getString(_cursorIndexOfREFRESHTOKEN));
            _result.setTokenType(_cursor.getString(_cursorIndexOfTOKENTYPE));
            _result.setExpiresIn(_cursor.getInt(_cursorIndexOfTOKEN));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setRealName(_cursor.getString(_cursorIndexOfRealName));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setBusinessType(_cursor.getString(_cursorIndexOfBusinessType));
            final Long _tmpCurrentLocalSystemTime;
            if (_cursor.isNull(_cursorIndexOfCURRENTLOCALSYSTEMTIME)) {
              _tmpCurrentLocalSystemTime = null;
            } else {
              _tmpCurrentLocalSystemTime = _cursor.getLong(_cursorIndexOfCURRENTLOCALSYSTEMTIME);
            }
            _result.setCurrentLocalSystemTime(_tmpCurrentLocalSystemTime);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
          } else {
            _result = null;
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
  public Object update(final UserBean user, Continuation<? super Integer> continuation) {
    // The write runs the same way as delete: a transactional callable whose result is the affected
    // row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 0 when no row carries the bean's uid, because the WHERE clause uses that
          // uid.
          _total +=__updateAdapterOfUserBean.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // An exception from handle skips setTransactionSuccessful, so ending here rolls the
          // update back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
