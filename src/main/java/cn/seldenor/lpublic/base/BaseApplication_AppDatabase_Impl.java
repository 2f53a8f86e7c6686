/*
 * Sets up the SQLite schema behind the app's Room database and hands out its data access objects.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured open helper factory. When
 * the file is first created, upgraded or opened, that delegate creates, drops and validates the
 * four entity tables at schema version 2. The invalidation tracker watches the same four tables,
 * and clearAllTables empties them inside one transaction. Each DAO getter builds its
 * implementation at most once, using double-checked locking on this instance together with
 * volatile fields.
 */
package cn.seldenor.lpublic.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.seldenor.lpublic.data.database.dao.BDLocationDao;
import cn.seldenor.lpublic.data.database.dao.BDLocationDao_Impl;
import cn.seldenor.lpublic.data.database.dao.ConfigDao;
import cn.seldenor.lpublic.data.database.dao.ConfigDao_Impl;
import cn.seldenor.lpublic.data.database.dao.DistanceDao;
import cn.seldenor.lpublic.data.database.dao.DistanceDao_Impl;
import cn.seldenor.lpublic.data.database.dao.UserDao;
import cn.seldenor.lpublic.data.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;


@SuppressWarnings("unchecked")
public final class BaseApplication_AppDatabase_Impl extends BaseApplication.AppDatabase {
  /**
   * These are the cached DAO instances. They are volatile so that the unlocked null check in each
   * getter sees an object that was fully built under the lock.
   */
  public volatile ConfigDao configDao;

  public volatile UserDao userDao;

  public volatile DistanceDao distanceDao;

  public volatile BDLocationDao bdLocationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The first hash string must equal the value that createAllTables
    // writes into room_master_table, because RoomOpenHelper compares the stored hash with these
    // strings on open to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, affinities and NOT NULL flags here must match the TableInfo
        // descriptions in onValidateSchema exactly. Otherwise a freshly created file fails
        // validation on its first open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`ACCESS_TOKEN` TEXT NOT NULL, `REFRESH_TOKEN` TEXT NOT NULL, `TOKEN_TYPE` TEXT NOT NULL, `TOKEN` INTEGER NOT NULL, `userName` TEXT NOT NULL, `realName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `businessType` TEXT NOT NULL, `CURRENT_LOCAL_SYSTEM_TIME` INTEGER, `expirationTime` INTEGER, `UID` INTEGER NOT NULL, PRIMARY KEY(`UID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIG` (`REDIS_PORT` TEXT, `REDIS_HOST` TEXT, `REDIS_PASSWORD` TEXT, `REDIS_PERFIX` TEXT, `SOCKET_PORT` TEXT, `SOCKET_HOST` TEXT, `cid` INTEGER NOT NULL, PRIMARY KEY(`cid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BDDISRANCE` (`DISTANCE` REAL NOT NULL, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `uniqueKey` INTEGER NOT NULL, PRIMARY KEY(`uniqueKey`))");
        // Only this key uses AUTOINCREMENT, so SQLite assigns uniqueKey when an insert leaves it
        // unset and never reuses the key of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BDLOCATION` (`ORDERID` INTEGER, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `CITYCODE` TEXT, `ADDRESS` TEXT, `DISTANCE` INTEGER, `DURATION` INTEGER, `BRARING` REAL, `SPEED` REAL, `uniqueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The schema identity is stored as a single row with id 42. INSERT OR REPLACE keeps that
        // row unique if the step runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '461cf84891368ae831f55debe7a56654')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this for a destructive migration. It drops the four entity tables but keeps
        // room_master_table, and then notifies the registered callbacks so they can react to the
        // lost data.
        _db.execSQL("DROP TABLE IF EXISTS `USER`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIG`");
        _db.execSQL("DROP TABLE IF EXISTS `BDDISRANCE`");
        _db.execSQL("DROP TABLE IF EXISTS `BDLOCATION`");
        // mCallbacks comes from the RoomDatabase base class and is null when no callbacks were
        // registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs on a brand-new file after createAllTables, and it only forwards the event to the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before the
        // callbacks run, so both of them work on the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are dropped before the migration SQL runs, so that the
        // migration statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table gets an expected TableInfo, which is compared with what TableInfo.read finds
        // in the file. The first mismatch returns at once, so the order USER, CONFIG, BDDISRANCE,
        // BDLOCATION decides which error is reported.
        final HashMap<String, TableInfo.Column> _columnsUSER = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are the name, the affinity, notNull, the position in the primary
        // key (0 when the column is not part of it), the default value and the origin. For
        // example, UID is given true and 1: it is non-null and it is the first key column.
        _columnsUSER.put("ACCESS_TOKEN", new TableInfo.Column("ACCESS_TOKEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("REFRESH_TOKEN", new TableInfo.Column("REFRESH_TOKEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("TOKEN_TYPE", new TableInfo.Column("TOKEN_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("TOKEN", new TableInfo.Column("TOKEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("CURRENT_LOCAL_SYSTEM_TIME", new TableInfo.Column("CURRENT_LOCAL_SYSTEM_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("UID", new TableInfo.Column("UID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSER = new TableInfo("USER", _columnsUSER, _foreignKeysUSER, _indicesUSER);
        final TableInfo _existingUSER = TableInfo.read(_db, "USER");
        // A false result makes Room refuse to open the database. The message names the entity
        // class and prints the expected schema beside the schema actually found.
        if (! _infoUSER.equals(_existingUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "USER(cn.seldenor.lpublic.data.database.bean.UserBean).\n"
                  + " Expected:\n" + _infoUSER + "\n"
                  + " Found:\n" + _existingUSER);
        }
        final HashMap<String, TableInfo.Column> _columnsCONFIG = new HashMap<String, TableInfo.Column>(7);
        _columnsCONFIG.put("REDIS_PORT", new TableInfo.Column("REDIS_PORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_HOST", new TableInfo.Column("REDIS_HOST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_PASSWORD", new TableInfo.Column("REDIS_PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_PERFIX", new TableInfo.Column("REDIS_PERFIX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("SOCKET_PORT", new TableInfo.Column("SOCKET_PORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("SOCKET_HOST", new TableInfo.Column("SOCKET_HOST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIG = new TableInfo("CONFIG", _columnsCONFIG, _foreignKeysCONFIG, _indicesCONFIG);
        final TableInfo _existingCONFIG = TableInfo.read(_db, "CONFIG");
        if (! _infoCONFIG.equals(_existingCONFIG)) {
          return new RoomOpenHelper.ValidationResult(false, "CONFIG(om.yzcx.library_public.database.bean.ConfigBean).\n"
                  + " Expected:\n" + _infoCONFIG + "\n"
                  + " Found:\n" + _existingCONFIG);
        }
        // Here DISTANCE is a non-null REAL, while the DISTANCE column of BDLOCATION is a nullable
        // INTEGER. Each table is checked on its own, so the two columns do not need to agree.
        final HashMap<String, TableInfo.Column> _columnsBDDISRANCE = new HashMap<String, TableInfo.Column>(5);
        _columnsBDDISRANCE.put("DISTANCE", new TableInfo.Column("DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LOCATIONTIME", new TableInfo.Column("LOCATIONTIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("uniqueKey", new TableInfo.Column("uniqueKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBDDISRANCE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBDDISRANCE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBDDISRANCE = new TableInfo("BDDISRANCE", _columnsBDDISRANCE, _foreignKeysBDDISRANCE, _indicesBDDISRANCE);
        final TableInfo _existingBDDISRANCE = TableInfo.read(_db, "BDDISRANCE");
        if (! _infoBDDISRANCE.equals(_existingBDDISRANCE)) {
          return new RoomOpenHelper.ValidationResult(false, "BDDISRANCE(cn.seldenor.lpublic.data.database.bean.BDdistanceBean).\n"
                  + " Expected:\n" + _infoBDDISRANCE + "\n"
                  + " Found:\n" + _existingBDDISRANCE);
        }
        final HashMap<String, TableInfo.Column> _columnsBDLOCATION = new HashMap<String, TableInfo.Column>(11);
        _columnsBDLOCATION.put("ORDERID", new TableInfo.Column("ORDERID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LOCATIONTIME", new TableInfo.Column("LOCATIONTIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("CITYCODE", new TableInfo.Column("CITYCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("DISTANCE", new TableInfo.Column("DISTANCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("BRARING", new TableInfo.Column("BRARING", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("SPEED", new TableInfo.Column("SPEED", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("uniqueKey", new TableInfo.Column("uniqueKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBDLOCATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBDLOCATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBDLOCATION = new TableInfo("BDLOCATION", _columnsBDLOCATION, _foreignKeysBDLOCATION, _indicesBDLOCATION);
        final TableInfo _existingBDLOCATION = TableInfo.read(_db, "BDLOCATION");
        if (! _infoBDLOCATION.equals(_existingBDLOCATION)) {
          return new RoomOpenHelper.ValidationResult(false, "BDLOCATION(cn.seldenor.lpublic.data.database.bean.BDLocationBean).\n"
                  + " Expected:\n" + _infoBDLOCATION + "\n"
                  + " Found:\n" + _existingBDLOCATION);
        }
        // This point is reached only when all four tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "461cf84891368ae831f55debe7a56654", "0a8dd7dc7817ed884005c3218e6b3668");
    // The configuration supplies the file name. The callback routes the open helper's create,
    // upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from whatever factory the configuration carries, so this class
    // does not depend on a particular SQLite binding.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Change
    // notifications therefore cover only the four table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "USER","CONFIG","BDDISRANCE","BDLOCATION");
  }

  @Override
  public void clearAllTables() {
    // Blocking SQL follows, so a call made from the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the four deletes in one transaction makes them all-or-nothing. If any delete
      // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `USER`");
      _db.execSQL("DELETE FROM `CONFIG`");
      _db.execSQL("DELETE FROM `BDDISRANCE`");
      _db.execSQL("DELETE FROM `BDLOCATION`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back to the main file before VACUUM runs.
      // The cursor is closed at once because only the side effect of the query matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables was called inside an outer
      // transaction that is still open, the file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path returns the cached DAO without taking the lock. The second null check inside the
   * lock stops two threads that both saw null from building two instances.
   */
  @Override
  public ConfigDao getRecordDao() {
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDao_Impl(this);
        }
        return configDao;
      }
    }
  }

  /**
   * The user DAO is created lazily and only once, in the same way as in getRecordDao.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * The distance DAO follows the same double-checked creation as the other getters.
   */
  @Override
  public DistanceDao getDistanceDao() {
    if (distanceDao != null) {
      return distanceDao;
    } else {
      synchronized(this) {
        if(distanceDao == null) {
          distanceDao = new DistanceDao_Impl(this);
        }
        return distanceDao;
      }
    }
  }

  /**
   * The location DAO follows the same double-checked creation, using the bdLocationDao field as
   * its cache.
   */
  @Override
  public BDLocationDao getBDLocationDao() {
    if (bdLocationDao != null) {
      return bdLocationDao;
    } else {
      synchronized(this) {
        if(bdLocationDao == null) {
          bdLocationDao = new BDLocationDao_Impl(this);
        }
        return bdLocationDao;
      }
    }
  }
}
