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

import cn.seldenor.lpublic.data.database.bean.BDLocationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BDLocationDao_Impl implements BDLocationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BDLocationBean> __insertionAdapterOfBDLocationBean;

  public final EntityDeletionOrUpdateAdapter<BDLocationBean> __updateAdapterOfBDLocationBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BDLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBDLocationBean = new EntityInsertionAdapter<BDLocationBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BDLOCATION` (`ORDERID`,`LOCATIONTIME`,`LATITUDE`,`LONGITUDE`,`CITYCODE`,`ADDRESS`,`DISTANCE`,`DURATION`,`BRARING`,`SPEED`,`uniqueKey`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BDLocationBean value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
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
        if (value.getCityCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBearing());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getSpeed());
        }
        stmt.bindLong(11, value.getUniqueKey());
      }
    };
    this.__updateAdapterOfBDLocationBean = new EntityDeletionOrUpdateAdapter<BDLocationBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BDLOCATION` SET `ORDERID` = ?,`LOCATIONTIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`CITYCODE` = ?,`ADDRESS` = ?,`DISTANCE` = ?,`DURATION` = ?,`BRARING` = ?,`SPEED` = ?,`uniqueKey` = ? WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BDLocationBean value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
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
        if (value.getCityCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBearing());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getSpeed());
        }
        stmt.bindLong(11, value.getUniqueKey());
        stmt.bindLong(12, value.getUniqueKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bdlocation";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
  public Object insert(final BDLocationBean bdLocationBean,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfBDLocationBean.insertAndReturnId(bdLocationBean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final long uniqueKey, Continuation<? super BDLocationBean> continuation) {
    final String _sql = "SELECT `BDLOCATION`.`ORDERID` AS `ORDERID`, `BDLOCATION`.`LOCATIONTIME` AS `LOCATIONTIME`, `BDLOCATION`.`LATITUDE` AS `LATITUDE`, `BDLOCATION`.`LONGITUDE` AS `LONGITUDE`, `BDLOCATION`.`CITYCODE` AS `CITYCODE`, `BDLOCATION`.`ADDRESS` AS `ADDRESS`, `BDLOCATION`.`DISTANCE` AS `DISTANCE`, `BDLOCATION`.`DURATION` AS `DURATION`, `BDLOCATION`.`BRARING` AS `BRARING`, `BDLOCATION`.`SPEED` AS `SPEED`, `BDLOCATION`.`uniqueKey` AS `uniqueKey` FROM bdlocation WHERE uniqueKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueKey);
    return CoroutinesRoom.execute(__db, false, new Callable<BDLocationBean>() {
      @Override
      public BDLocationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfCITYCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CITYCODE");
          final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfDURATION = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfBRARING = CursorUtil.getColumnIndexOrThrow(_cursor, "BRARING");
          final int _cursorIndexOfSPEED = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final BDLocationBean _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getLong(_cursorIndexOfUniqueKey);
            _result = new BDLocationBean(_tmpUniqueKey);
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfORDERID)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfORDERID);
            }
            _result.setOrderId(_tmpOrderId);
            final Long _tmpLocationTime;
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
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCITYCODE)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCITYCODE);
            }
            _result.setCityCode(_tmpCityCode);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfADDRESS)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfADDRESS);
            }
            _result.setAddress(_tmpAddress);
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDISTANCE)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getInt(_cursorIndexOfDISTANCE);
            }
            _result.setDistance(_tmpDistance);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDURATION)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDURATION);
            }
            _result.setDuration(_tmpDuration);
            final Float _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBRARING)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBRARING);
            }
            _result.setBearing(_tmpBearing);
            final Float _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSPEED)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSPEED);
            }
            _result.setSpeed(_tmpSpeed);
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
  public Object queryTime(final long startTimeCursor, final long endTimeCursor,
      Continuation<? super List<BDLocationBean>> continuation) {
    final String _sql = "SELECT `BDLOCATION`.`ORDERID` AS `ORDERID`, `BDLOCATION`.`LOCATIONTIME` AS `LOCATIONTIME`, `BDLOCATION`.`LATITUDE` AS `LATITUDE`, `BDLOCATION`.`LONGITUDE` AS `LONGITUDE`, `BDLOCATION`.`CITYCODE` AS `CITYCODE`, `BDLOCATION`.`ADDRESS` AS `ADDRESS`, `BDLOCATION`.`DISTANCE` AS `DISTANCE`, `BDLOCATION`.`DURATION` AS `DURATION`, `BDLOCATION`.`BRARING` AS `BRARING`, `BDLOCATION`.`SPEED` AS `SPEED`, `BDLOCATION`.`uniqueKey` AS `uniqueKey` FROM bdlocation WHERE locationTime Between (?) AND (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeCursor);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeCursor);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BDLocationBean>>() {
      @Override
      public List<BDLocationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfCITYCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CITYCODE");
          final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfDURATION = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfBRARING = CursorUtil.getColumnIndexOrThrow(_cursor, "BRARING");
          final int _cursorIndexOfSPEED = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final List<BDLocationBean> _result = new ArrayList<BDLocationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BDLocationBean _item;
            final long _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getLong(_cursorIndexOfUniqueKey);
            _item = new BDLocationBean(_tmpUniqueKey);
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfORDERID)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfORDERID);
            }
            _item.setOrderId(_tmpOrderId);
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
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCITYCODE)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCITYCODE);
            }
            _item.setCityCode(_tmpCityCode);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfADDRESS)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfADDRESS);
            }
            _item.setAddress(_tmpAddress);
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDISTANCE)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getInt(_cursorIndexOfDISTANCE);
            }
            _item.setDistance(_tmpDistance);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDURATION)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDURATION);
            }
            _item.setDuration(_tmpDuration);
            final Float _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBRARING)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBRARING);
            }
            _item.setBearing(_tmpBearing);
            final Float _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSPEED)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSPEED);
            }
            _item.setSpeed(_tmpSpeed);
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
  public Object update(final BDLocationBean bdLocationBean,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfBDLocationBean.handle(bdLocationBean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
