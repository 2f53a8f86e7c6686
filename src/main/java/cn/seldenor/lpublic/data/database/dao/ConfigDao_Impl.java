package cn.seldenor.lpublic.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.seldenor.lpublic.data.database.bean.RedisConfig;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RedisConfig> __insertionAdapterOfRedisConfig;

  public final EntityDeletionOrUpdateAdapter<RedisConfig> __updateAdapterOfRedisConfig;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedisConfig = new EntityInsertionAdapter<RedisConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CONFIG` (`REDIS_PORT`,`REDIS_HOST`,`REDIS_PASSWORD`,`REDIS_PERFIX`,`SOCKET_PORT`,`SOCKET_HOST`,`cid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedisConfig value) {
        if (value.getRedisPort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRedisPort());
        }
        if (value.getRedisHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedisHost());
        }
        if (value.getRedisPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedisPassword());
        }
        if (value.getRedisPerfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedisPerfix());
        }
        if (value.getSocketPort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocketPort());
        }
        if (value.getSocketHost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSocketHost());
        }
        stmt.bindLong(7, value.getCid());
      }
    };
    this.__updateAdapterOfRedisConfig = new EntityDeletionOrUpdateAdapter<RedisConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CONFIG` SET `REDIS_PORT` = ?,`REDIS_HOST` = ?,`REDIS_PASSWORD` = ?,`REDIS_PERFIX` = ?,`SOCKET_PORT` = ?,`SOCKET_HOST` = ?,`cid` = ? WHERE `cid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedisConfig value) {
        if (value.getRedisPort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRedisPort());
        }
        if (value.getRedisHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedisHost());
        }
        if (value.getRedisPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedisPassword());
        }
        if (value.getRedisPerfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedisPerfix());
        }
        if (value.getSocketPort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocketPort());
        }
        if (value.getSocketHost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSocketHost());
        }
        stmt.bindLong(7, value.getCid());
        stmt.bindLong(8, value.getCid());
      }
    };
  }

  @Override
  public Object insert(final RedisConfig config, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRedisConfig.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final long cid, Continuation<? super RedisConfig> continuation) {
    final String _sql = "SELECT `CONFIG`.`REDIS_PORT` AS `REDIS_PORT`, `CONFIG`.`REDIS_HOST` AS `REDIS_HOST`, `CONFIG`.`REDIS_PASSWORD` AS `REDIS_PASSWORD`, `CONFIG`.`REDIS_PERFIX` AS `REDIS_PERFIX`, `CONFIG`.`SOCKET_PORT` AS `SOCKET_PORT`, `CONFIG`.`SOCKET_HOST` AS `SOCKET_HOST`, `CONFIG`.`cid` AS `cid` FROM config WHERE cid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return CoroutinesRoom.execute(__db, false, new Callable<RedisConfig>() {
      @Override
      public RedisConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfREDISPORT = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PORT");
          final int _cursorIndexOfREDISHOST = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_HOST");
          final int _cursorIndexOfREDISPASSWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PASSWORD");
          final int _cursorIndexOfREDISPERFIX = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PERFIX");
          final int _cursorIndexOfSOCKETPORT = CursorUtil.getColumnIndexOrThrow(_cursor, "SOCKET_PORT");
          final int _cursorIndexOfSOCKETHOST = CursorUtil.getColumnIndexOrThrow(_cursor, "SOCKET_HOST");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final RedisConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            _result = new RedisConfig(_tmpCid);
            final String _tmpRedisPort;
            if (_cursor.isNull(_cursorIndexOfREDISPORT)) {
              _tmpRedisPort = null;
            } else {
              _tmpRedisPort = _cursor.getString(_cursorIndexOfREDISPORT);
            }
            _result.setRedisPort(_tmpRedisPort);
            final String _tmpRedisHost;
            if (_cursor.isNull(_cursorIndexOfREDISHOST)) {
              _tmpRedisHost = null;
            } else {
              _tmpRedisHost = _cursor.getString(_cursorIndexOfREDISHOST);
            }
            _result.setRedisHost(_tmpRedisHost);
            final String _tmpRedisPassword;
            if (_cursor.isNull(_cursorIndexOfREDISPASSWORD)) {
              _tmpRedisPassword = null;
            } else {
              _tmpRedisPassword = _cursor.getString(_cursorIndexOfREDISPASSWORD);
            }
            _result.setRedisPassword(_tmpRedisPassword);
            final String _tmpRedisPerfix;
            if (_cursor.isNull(_cursorIndexOfREDISPERFIX)) {
              _tmpRedisPerfix = null;
            } else {
              _tmpRedisPerfix = _cursor.getString(_cursorIndexOfREDISPERFIX);
            }
            _result.setRedisPerfix(_tmpRedisPerfix);
            final String _tmpSocketPort;
            if (_cursor.isNull(_cursorIndexOfSOCKETPORT)) {
              _tmpSocketPort = null;
            } else {
              _tmpSocketPort = _cursor.getString(_cursorIndexOfSOCKETPORT);
            }
            _result.setSocketPort(_tmpSocketPort);
            final String _tmpSocketHost;
            if (_cursor.isNull(_cursorIndexOfSOCKETHOST)) {
              _tmpSocketHost = null;
            } else {
              _tmpSocketHost = _cursor.getString(_cursorIndexOfSOCKETHOST);
            }
            _result.setSocketHost(_tmpSocketHost);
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
  public Object update(final RedisConfig config, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfRedisConfig.handle(config);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
