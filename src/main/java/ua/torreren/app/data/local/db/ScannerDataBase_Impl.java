/*
 * Opens and maintains a Room database with one table, ScannerProductEntity, at schema version 6.
 * createOpenHelper gives the configured SQLite helper factory a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema. onOpen stores the connection and starts the
 * invalidation tracker, and after that getScannerDao lazily builds one shared DAO bound to this
 * database. clearAllTables empties the table in a single transaction and then compacts the file.
 */
package ua.torreren.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;

import app.content.ScannerProductDao;
import app.content.ScannerProductDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScannerDataBase_Impl extends ScannerDataBase {
  private volatile ScannerProductDao _scannerProductDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two hash strings passed after the delegate are compared by RoomOpenHelper with the value
    // stored in room_master_table, to decide whether the schema on disk matches this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // barcode is the primary key, so a second row with the same barcode collides even when its
        // localId differs; localId is only a NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScannerProductEntity` (`localId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT, `taxVat` INTEGER, `taxExcise` INTEGER, `promoEndDate` INTEGER, `isPromo` INTEGER NOT NULL, `discountType` TEXT, `timestamp` INTEGER NOT NULL, `qrCode` TEXT NOT NULL, `imgUri` TEXT, PRIMARY KEY(`barcode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash under row id 42 so later opens can compare it; INSERT OR
        // REPLACE keeps a single row there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec14f97cfe63126b4457c3f37fe20866')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ScannerProductEntity`");
        // Runs during destructive migration; each registered callback is told, after the table is
        // dropped, that the old data is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = ScannerDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = ScannerDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and the tracker is initialised before user callbacks run, so a
        // callback's onOpen can already query and register observers.
        ScannerDataBase_Impl.this.mDatabase = db;
        ScannerDataBase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = ScannerDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsScannerProductEntity = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and origin; position 0 means the column is not part of the key, and only barcode has 1.
        _columnsScannerProductEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, 1));
        _columnsScannerProductEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsScannerProductEntity.put("taxVat", new TableInfo.Column("taxVat", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("taxExcise", new TableInfo.Column("taxExcise", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("promoEndDate", new TableInfo.Column("promoEndDate", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("isPromo", new TableInfo.Column("isPromo", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, 1));
        _columnsScannerProductEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysScannerProductEntity = new HashSet<>(0);
        final HashSet _indicesScannerProductEntity = new HashSet<>(0);
        final TableInfo _infoScannerProductEntity = new TableInfo("ScannerProductEntity", _columnsScannerProductEntity, _foreignKeysScannerProductEntity, _indicesScannerProductEntity);
        // Reads the table as it exists on disk; any difference in columns, types, nullability,
        // key, foreign keys or indices gives a failed result holding both descriptions, and
        // RoomOpenHelper turns that into an exception on open.
        final TableInfo _existingScannerProductEntity = TableInfo.read(db, "ScannerProductEntity");
        if (!_infoScannerProductEntity.equals(_existingScannerProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ScannerProductEntity(ua.torreren.app.data.local.db.entity.product.ScannerProductEntity).\n"
                  + " Expected:\n" + _infoScannerProductEntity + "\n"
                  + " Found:\n" + _existingScannerProductEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec14f97cfe63126b4457c3f37fe20866", "fec7d3a2bbc56e2944220e2a4a1429ba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key enforcement until commit, so rows can be deleted in any order inside
      // the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `ScannerProductEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a full WAL checkpoint moves pending pages into the main
      // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so changes to ScannerProductEntity alone notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ScannerProductEntity");
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // Maps the DAO class to the converter classes it needs, so Room can check that each one was
    // supplied.
    _typeConvertersMap.put(ScannerProductDao.class, ScannerProductDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ScannerProductDao getScannerDao() {
    // Double-checked locking: the volatile field lets the unsynchronized first read see a fully
    // built DAO, and the synchronized recheck ensures only one instance is created per database.
    if (_scannerProductDao != null) {
      return _scannerProductDao;
    } else {
      synchronized(this) {
        if(_scannerProductDao == null) {
          _scannerProductDao = new ScannerProductDaoImpl(this);
        }
        return _scannerProductDao;
      }
    }
  }
}
