/*
 * Implements the abstract AppDatabase as a Room database at schema version 13 over eight tables:
 * user, BannerRemote, Shop, CatalogOptions, CatalogItem, ProductEntity, LoyaltyStatus and
 * LoyaltyVouchers. Room calls createOpenHelper to build the SQLite helper. Its delegate creates,
 * drops, opens and validates that schema, and createInvalidationTracker registers the same eight
 * table names so observers learn of writes. The DAO getters each lazily build one implementation
 * that shares this database instance. getRequiredTypeConverters and getAutoMigrations tell Room
 * which converters the DAOs need and which upgrade steps exist. clearAllTables empties every table
 * without changing the schema.
 */
package ua.torreren.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import app.content.BannerDao;
import app.content.BannerDaoImpl;
import app.content.CatalogDao;
import app.content.CatalogDaoImpl;
import app.content.ContentSource;
import app.content.LoyaltyDaoImpl;
import app.content.ProductDao;
import app.content.ProductDaoImpl;
import app.content.ShopDao;
import app.content.ShopDaoImpl;
import app.content.UserDao;
import app.content.UserDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the double-checked getters below can read it without a lock: a
   * thread that sees a non-null value also sees a fully constructed implementation.
   */
  private volatile UserDao _userDao;

  private volatile BannerDao _bannerDao;

  private volatile ShopDao _shopDao;

  private volatile CatalogDao _catalogDao;

  private volatile ProductDao _productDao;

  /**
   * Typed as ContentSource but filled with a LoyaltyDaoImpl by getContentSource.
   */
  private volatile ContentSource _contentSource;

  /**
   * Double-checked lazy creation. The unlocked read serves every call after the first, and the
   * second check inside synchronized(this) stops two threads that both saw null from each building
   * a BannerDaoImpl. Every getter below repeats this pattern, and all of them lock on this same
   * object.
   */
  @Override
  public BannerDao getBannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          // The implementation receives this database, so its queries run through the same open
          // helper and invalidation tracker as every other DAO.
          _bannerDao = new BannerDaoImpl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public CatalogDao getCatalogDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new CatalogDaoImpl(this);
        }
        return _catalogDao;
      }
    }
  }

  /**
   * ContentSource is served by LoyaltyDaoImpl, the same pairing used in getRequiredTypeConverters,
   * so changing one pairing means changing the other.
   */
  @Override
  public ContentSource getContentSource() {
    if (_contentSource != null) {
      return _contentSource;
    } else {
      synchronized(this) {
        if(_contentSource == null) {
          _contentSource = new LoyaltyDaoImpl(this);
        }
        return _contentSource;
      }
    }
  }

  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDaoImpl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ShopDao getShopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDaoImpl(this);
        }
        return _shopDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when this runs on the main thread unless the builder allowed main-thread
    // queries, because the deletes, checkpoint and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file on first use, which runs the delegate's onOpen
    // before any delete executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so no delete in the sequence can fail on the
      // CatalogItem.catalog_id reference while the tables are half emptied; the check runs once at
      // commit, when both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The same eight tables created in createAllTables are emptied here; a new table must be
      // added here, in createAllTables, in dropAllTables, in onValidateSchema and in the
      // invalidation tracker list.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `BannerRemote`");
      _db.execSQL("DELETE FROM `Shop`");
      _db.execSQL("DELETE FROM `CatalogOptions`");
      _db.execSQL("DELETE FROM `CatalogItem`");
      _db.execSQL("DELETE FROM `ProductEntity`");
      _db.execSQL("DELETE FROM `LoyaltyStatus`");
      _db.execSQL("DELETE FROM `LoyaltyVouchers`");
      // Without this mark endTransaction rolls back, leaving every table as it was if any delete
      // threw.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete threw, so the transaction is never left open; the
      // checkpoint and VACUUM then run after either outcome.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main database file before
      // VACUUM, so the space freed by the deletes can be reclaimed; the cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names exactly; observers of a table missing from this list
    // would never be told that it changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","BannerRemote","Shop","CatalogOptions","CatalogItem","ProductEntity","LoyaltyStatus","LoyaltyVouchers");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version, and opening an older file migrates it up to 13. The first hash
    // string given with the delegate must equal the value inserted into room_master_table in
    // createAllTables, since Room compares the stored identity hash with it on open; the second is
    // the legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The user table is keyed by uid alone; id, customer_id and the other integer columns may
        // repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `id` INTEGER NOT NULL, `state` TEXT NOT NULL, `phone` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `middle_name` TEXT, `card_number` TEXT NOT NULL, `customer_number` TEXT, `cardholder_id` TEXT NOT NULL, `customer_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `sid` TEXT NOT NULL, `customer_vat_payer` TEXT, `customer_tax_number` TEXT, `customer_name` TEXT, PRIMARY KEY(`uid`))");
        // BannerRemote id is AUTOINCREMENT and NOT NULL, so SQLite assigns ids that are never
        // reused, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerRemote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` TEXT NOT NULL, `internal_page` TEXT NOT NULL, `action` TEXT NOT NULL, `external_link` TEXT NOT NULL, `background` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL)");
        // Shop rows are keyed by a text id, so two shops with the same id string cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shop` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `city` TEXT NOT NULL, `city_id` INTEGER NOT NULL, `region` TEXT NOT NULL, `postcode` TEXT NOT NULL, `phone` TEXT NOT NULL, `link` TEXT NOT NULL, `workdays` TEXT, `photo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogOptions` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL, `background` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a CatalogOptions row cascades to every CatalogItem whose catalog_id points at
        // it, but only while foreign keys are enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogItem` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `page_link` TEXT NOT NULL, `order` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_end` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `CatalogOptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on catalog_id lets the cascade and lookups by catalog find child rows without
        // scanning CatalogItem; onValidateSchema expects it under this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CatalogItem_catalog_id` ON `CatalogItem` (`catalog_id`)");
        // id lacks NOT NULL, so inserting null lets SQLite assign the next AUTOINCREMENT value;
        // the validation entry for id therefore has notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `barcode` TEXT NOT NULL, `product_count` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `product_state` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyStatus` (`id` INTEGER NOT NULL, `period_start` TEXT NOT NULL, `period_end` TEXT NOT NULL, `current_period_start` TEXT NOT NULL, `current_period_end` TEXT NOT NULL, `next_bonuses` INTEGER NOT NULL, `bonuses` INTEGER NOT NULL, `spent_bonuses` INTEGER NOT NULL, `current_bonuses` INTEGER NOT NULL, `sum_left` INTEGER NOT NULL, `status` TEXT NOT NULL, `next_status` TEXT NOT NULL, `sum_next_status` INTEGER NOT NULL, `type_discount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // LoyaltyVouchers is keyed by the text column epc, not by local_id or id, so two rows
        // cannot share an epc while local_id and id may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyVouchers` (`local_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `epc` TEXT NOT NULL, `invoice` TEXT NOT NULL, `used_at` TEXT, `amount` INTEGER NOT NULL, `gcn` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`epc`))");
        // Room keeps the identity hash in row 42 of room_master_table; the literal here and the
        // first hash argument below must stay identical or the file is treated as a different
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bfe0700383ac653fd8a4dbfa9049e7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive migration: every table is dropped and each
        // registered callback is told, after which Room rebuilds the schema through
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerRemote`");
        _db.execSQL("DROP TABLE IF EXISTS `Shop`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyVouchers`");
        // mCallbacks is null when the builder added no callbacks, hence the same guard here, in
        // onCreate and in onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file was newly created, after createAllTables; it just forwards to
        // the builder's callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker and the callbacks below work
        // against this open connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the ON
        // DELETE CASCADE from CatalogOptions to CatalogItem would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker; it must come after mDatabase is assigned.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // do nothing
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronization triggers that a migration may have left behind.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. The first mismatch returns a failed result naming the
      // table and its entity class, with Expected and Found dumps, and later tables are not
      // checked. On a failed result Room throws instead of handing out the database, so schema
      // changes need a migration.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value and origin; uid gets 1 because it alone forms the
        // key.
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "INTEGER", true, 0, null, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, 1));
        _columnsUser.put("customer_number", new TableInfo.Column("customer_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("cardholder_id", new TableInfo.Column("cardholder_id", "TEXT", true, 0, null, 1));
        _columnsUser.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("sid", new TableInfo.Column("sid", "TEXT", true, 0, null, 1));
        _columnsUser.put("customer_vat_payer", new TableInfo.Column("customer_vat_payer", "TEXT", false, 0, null, 1));
        _columnsUser.put("customer_tax_number", new TableInfo.Column("customer_tax_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // A mismatch here means the user table on disk differs from the entity, for example in a
        // missing column, a changed type or changed nullability.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(ua.torreren.app.data.local.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerRemote = new HashMap<String, TableInfo.Column>(8);
        // id is key position 1 and NOT NULL, matching its AUTOINCREMENT NOT NULL definition.
        _columnsBannerRemote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBannerRemote.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("internal_page", new TableInfo.Column("internal_page", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("external_link", new TableInfo.Column("external_link", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBannerRemote.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerRemote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerRemote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerRemote = new TableInfo("BannerRemote", _columnsBannerRemote, _foreignKeysBannerRemote, _indicesBannerRemote);
        final TableInfo _existingBannerRemote = TableInfo.read(_db, "BannerRemote");
        if (! _infoBannerRemote.equals(_existingBannerRemote)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerRemote(ua.torreren.app.data.local.db.entity.BannerRemote).\n"
                  + " Expected:\n" + _infoBannerRemote + "\n"
                  + " Found:\n" + _existingBannerRemote);
        }
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(13);
        // The Shop key is the text id, so its type here is TEXT, not INTEGER.
        _columnsShop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsShop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsShop.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsShop.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsShop.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsShop.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsShop.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
        _columnsShop.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsShop.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, 1));
        _columnsShop.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsShop.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsShop.put("workdays", new TableInfo.Column("workdays", "TEXT", false, 0, null, 1));
        _columnsShop.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("Shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(_db, "Shop");
        if (! _infoShop.equals(_existingShop)) {
          return new RoomOpenHelper.ValidationResult(false, "Shop(ua.torreren.app.data.local.db.entity.Shop).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogOptions = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalogOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogOptions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCatalogOptions.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsCatalogOptions.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCatalogOptions.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogOptions = new TableInfo("CatalogOptions", _columnsCatalogOptions, _foreignKeysCatalogOptions, _indicesCatalogOptions);
        final TableInfo _existingCatalogOptions = TableInfo.read(_db, "CatalogOptions");
        if (! _infoCatalogOptions.equals(_existingCatalogOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogOptions(ua.torreren.app.data.local.db.entity.CatalogOptions).\n"
                  + " Expected:\n" + _infoCatalogOptions + "\n"
                  + " Found:\n" + _existingCatalogOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogItem = new HashMap<String, TableInfo.Column>(8);
        _columnsCatalogItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogItem.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, 1));
        _columnsCatalogItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCatalogItem.put("preview_image", new TableInfo.Column("preview_image", "TEXT", true, 0, null, 1));
        _columnsCatalogItem.put("page_link", new TableInfo.Column("page_link", "TEXT", true, 0, null, 1));
        _columnsCatalogItem.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsCatalogItem.put("date_start", new TableInfo.Column("date_start", "TEXT", true, 0, null, 1));
        _columnsCatalogItem.put("date_end", new TableInfo.Column("date_end", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogItem = new HashSet<TableInfo.ForeignKey>(1);
        // Expects one foreign key: onDelete CASCADE, onUpdate NO ACTION, mapping catalog_id to
        // CatalogOptions.id, as declared in createAllTables.
        _foreignKeysCatalogItem.add(new TableInfo.ForeignKey("CatalogOptions", "CASCADE", "NO ACTION", Arrays.asList("catalog_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogItem = new HashSet<TableInfo.Index>(1);
        // The index must be non-unique, on catalog_id ascending, and carry the name used in
        // createAllTables.
        _indicesCatalogItem.add(new TableInfo.Index("index_CatalogItem_catalog_id", false, Arrays.asList("catalog_id"), Arrays.asList("ASC")));
        final TableInfo _infoCatalogItem = new TableInfo("CatalogItem", _columnsCatalogItem, _foreignKeysCatalogItem, _indicesCatalogItem);
        final TableInfo _existingCatalogItem = TableInfo.read(_db, "CatalogItem");
        if (! _infoCatalogItem.equals(_existingCatalogItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogItem(ua.torreren.app.data.local.db.entity.CatalogItem).\n"
                  + " Expected:\n" + _infoCatalogItem + "\n"
                  + " Found:\n" + _existingCatalogItem);
        }
        final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(7);
        // notNull is false for the AUTOINCREMENT id because its column definition omits NOT NULL.
        _columnsProductEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProductEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("product_count", new TableInfo.Column("product_count", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("product_state", new TableInfo.Column("product_state", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final TableInfo _existingProductEntity = TableInfo.read(_db, "ProductEntity");
        if (! _infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductEntity(ua.torreren.app.data.local.db.entity.product.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyStatus = new HashMap<String, TableInfo.Column>(14);
        _columnsLoyaltyStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoyaltyStatus.put("period_start", new TableInfo.Column("period_start", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("period_end", new TableInfo.Column("period_end", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("current_period_start", new TableInfo.Column("current_period_start", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("current_period_end", new TableInfo.Column("current_period_end", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("next_bonuses", new TableInfo.Column("next_bonuses", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("bonuses", new TableInfo.Column("bonuses", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("spent_bonuses", new TableInfo.Column("spent_bonuses", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("current_bonuses", new TableInfo.Column("current_bonuses", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("sum_left", new TableInfo.Column("sum_left", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("next_status", new TableInfo.Column("next_status", "TEXT", true, 0, null, 1));
        _columnsLoyaltyStatus.put("sum_next_status", new TableInfo.Column("sum_next_status", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyStatus.put("type_discount", new TableInfo.Column("type_discount", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyStatus = new TableInfo("LoyaltyStatus", _columnsLoyaltyStatus, _foreignKeysLoyaltyStatus, _indicesLoyaltyStatus);
        final TableInfo _existingLoyaltyStatus = TableInfo.read(_db, "LoyaltyStatus");
        if (! _infoLoyaltyStatus.equals(_existingLoyaltyStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyStatus(ua.torreren.app.data.local.db.loyalty.LoyaltyStatus).\n"
                  + " Expected:\n" + _infoLoyaltyStatus + "\n"
                  + " Found:\n" + _existingLoyaltyStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyVouchers = new HashMap<String, TableInfo.Column>(8);
        _columnsLoyaltyVouchers.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyVouchers.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        // epc has key position 1 while local_id and id have 0, so epc alone is the primary key.
        _columnsLoyaltyVouchers.put("epc", new TableInfo.Column("epc", "TEXT", true, 1, null, 1));
        _columnsLoyaltyVouchers.put("invoice", new TableInfo.Column("invoice", "TEXT", true, 0, null, 1));
        _columnsLoyaltyVouchers.put("used_at", new TableInfo.Column("used_at", "TEXT", false, 0, null, 1));
        _columnsLoyaltyVouchers.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyVouchers.put("gcn", new TableInfo.Column("gcn", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyVouchers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyVouchers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyVouchers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyVouchers = new TableInfo("LoyaltyVouchers", _columnsLoyaltyVouchers, _foreignKeysLoyaltyVouchers, _indicesLoyaltyVouchers);
        final TableInfo _existingLoyaltyVouchers = TableInfo.read(_db, "LoyaltyVouchers");
        if (! _infoLoyaltyVouchers.equals(_existingLoyaltyVouchers)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyVouchers(ua.torreren.app.data.local.db.loyalty.VoucherEntity).\n"
                  + " Expected:\n" + _infoLoyaltyVouchers + "\n"
                  + " Found:\n" + _existingLoyaltyVouchers);
        }
        // Reached only when all eight tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bfe0700383ac653fd8a4dbfa9049e7f", "bfbf7e77ddc38cf8889e410594fdc743");
    // Builds the SQLite configuration from the database name and the callback above, which carries
    // the delegate and both hashes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so a custom factory replaces the default helper
    // here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the two automatic upgrade steps, 11 to 12 and 12 to 13; Room chains them, so a file at
   * version 11 runs both steps to reach 13. The spec map is not read because
   * getRequiredAutoMigrationSpecs lists no specs.
   */
  @Override
  public List getAutoMigrations(
      
      Map autoMigrationSpecsMap) {
    List _autoMigrations = new ArrayList();
    _autoMigrations.add(new Migration11To12());
    _autoMigrations.add(new Migration12To13());
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Empty because neither automatic migration needs a spec; Room checks the specs given to the
    // builder against this set.
    HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can verify
   * that the builder supplied them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();

    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CatalogDao.class, CatalogDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentSource.class, LoyaltyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
