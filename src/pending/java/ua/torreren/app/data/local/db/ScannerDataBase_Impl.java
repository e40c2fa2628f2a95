package ua.torreren.app.data.local.db;

import a1.g_2;
import a1.r_2;
import a1.t_2;

import androidx.room.InvalidationTracker;

import app.content.ScannerProductDao;
import app.content.ScannerProductDaoImpl;

import e1.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScannerDataBase_Impl extends ScannerDataBase {
  private volatile ScannerProductDao _scannerProductDao;

  @Override
  protected h_2 h(final g_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.b_2(6) {
      @Override
      public void a(final e1.g_2 db) {
        db.u("CREATE TABLE IF NOT EXISTS `ScannerProductEntity` (`localId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT, `taxVat` INTEGER, `taxExcise` INTEGER, `promoEndDate` INTEGER, `isPromo` INTEGER NOT NULL, `discountType` TEXT, `timestamp` INTEGER NOT NULL, `qrCode` TEXT NOT NULL, `imgUri` TEXT, PRIMARY KEY(`barcode`))");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec14f97cfe63126b4457c3f37fe20866')");
      }

      @Override
      public void b(final e1.g_2 db) {
        db.u("DROP TABLE IF EXISTS `ScannerProductEntity`");
        final List<? extends r_2.b_2> _callbacks = ScannerDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(final e1.g_2 db) {
        final List<? extends r_2.b_2> _callbacks = ScannerDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(final e1.g_2 db) {
        ScannerDataBase_Impl.this.a = db;
        ScannerDataBase_Impl.this.w(db);
        final List<? extends r_2.b_2> _callbacks = ScannerDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(final e1.g_2 db) {
      }

      @Override
      public void f(final e1.g_2 db) {
        c1.b_2.b(db);
      }

      @Override
      public t_2.c_2 g(final e1.g_2 db) {
        final HashMap<String, c1.f_2.a_2> _columnsScannerProductEntity = new HashMap<String, c1.f_2.a_2>(13);
        _columnsScannerProductEntity.put("localId", new c1.f_2.a_2("localId", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("barcode", new c1.f_2.a_2("barcode", "TEXT", true, 1, null, 1));
        _columnsScannerProductEntity.put("name", new c1.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("description", new c1.f_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("price", new c1.f_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsScannerProductEntity.put("taxVat", new c1.f_2.a_2("taxVat", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("taxExcise", new c1.f_2.a_2("taxExcise", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("promoEndDate", new c1.f_2.a_2("promoEndDate", "INTEGER", false, 0, null, 1));
        _columnsScannerProductEntity.put("isPromo", new c1.f_2.a_2("isPromo", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("discountType", new c1.f_2.a_2("discountType", "TEXT", false, 0, null, 1));
        _columnsScannerProductEntity.put("timestamp", new c1.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsScannerProductEntity.put("qrCode", new c1.f_2.a_2("qrCode", "TEXT", true, 0, null, 1));
        _columnsScannerProductEntity.put("imgUri", new c1.f_2.a_2("imgUri", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysScannerProductEntity = new HashSet<>(0);
        final HashSet _indicesScannerProductEntity = new HashSet<>(0);
        final c1.f_2 _infoScannerProductEntity = new c1.f_2("ScannerProductEntity", _columnsScannerProductEntity, _foreignKeysScannerProductEntity, _indicesScannerProductEntity);
        final c1.f_2 _existingScannerProductEntity = c1.f_2.a(db, "ScannerProductEntity");
        if (!_infoScannerProductEntity.equals(_existingScannerProductEntity)) {
          return new t_2.c_2(false, "ScannerProductEntity(ua.torreren.app.data.local.db.entity.product.ScannerProductEntity).\n"
                  + " Expected:\n" + _infoScannerProductEntity + "\n"
                  + " Found:\n" + _existingScannerProductEntity);
        }
        return new t_2.c_2(true, null);
      }
    }, "ec14f97cfe63126b4457c3f37fe20866", "fec7d3a2bbc56e2944220e2a4a1429ba");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ScannerProductEntity");
  }

  @Override
  public List j(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public Set p() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map q() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ScannerProductDao.class, ScannerProductDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ScannerProductDao getScannerDao() {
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
