/*
 * Implements catalog storage on a Room database, with separate insertion adapters for the options
 * row and for items, and a shared DELETE that removes all options rows. insertCatalog wraps the
 * interface helper in one transaction so the clear and the following inserts commit or roll back
 * together. getCatalog reads the options table, then loads the matching items with a second query
 * keyed by catalog_id. Both queries run in one transaction so they see the same data, and the
 * Catalog is assembled from the first options row.
 */
package app.content;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import ua.torreren.app.data.local.db.entity.Catalog;
import ua.torreren.app.data.local.db.entity.CatalogItem;
import ua.torreren.app.data.local.db.entity.CatalogOptions;

public final class CatalogDaoImpl implements CatalogDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final EntityInsertionAdapter<CatalogOptions> __insertAdapterOfCatalogOptions;
    private final EntityInsertionAdapter<CatalogItem> __insertAdapterOfCatalogItem;

    public CatalogDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertAdapterOfCatalogOptions = new EntityInsertionAdapter<CatalogOptions>(__db2) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means an options row with an existing id overwrites the stored
                // one; the id is bound as given, with no nullif, so 0 is stored as 0.
                return "INSERT OR REPLACE INTO `CatalogOptions` (`id`,`title`,`text`,`image`,`background`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CatalogOptions options) {
                stmt.bindLong(1, options.getId());
                if (options.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, options.getTitle());
                }
                if (options.getText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, options.getText());
                }
                if (options.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, options.getImage());
                }
                if (options.getBackground() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, options.getBackground());
                }
            }
        };
        this.__insertAdapterOfCatalogItem = new EntityInsertionAdapter<CatalogItem>(__db2) {
            @Override
            public String createQuery() {
                // order is quoted with backticks because it is an SQL keyword; positions 1 to 8
                // below follow this column list.
                return "INSERT OR REPLACE INTO `CatalogItem` (`id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CatalogItem item) {
                stmt.bindLong(1, item.getId());
                // catalog_id and order are plain ints and always bound; the text fields fall back
                // to SQL NULL.
                stmt.bindLong(2, item.getCatalog_id());
                if (item.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.getTitle());
                }
                if (item.getPreview_image() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, item.getPreview_image());
                }
                if (item.getPage_link() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, item.getPage_link());
                }
                stmt.bindLong(6, item.getOrder());
                if (item.getDate_start() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, item.getDate_start());
                }
                if (item.getDate_end() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, item.getDate_end());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Only CatalogOptions rows are deleted; this statement does not touch the
                // CatalogItem table.
                return "DELETE FROM CatalogOptions";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void insertCatalog(Catalog catalog) {
        this.__db.beginTransaction();
        try {
            // Transactions opened by clearAll and the insert methods nest inside this one, so
            // nothing commits until setTransactionSuccessful and endTransaction run here.
            CatalogDao.CatalogDaoHelper.saveCatalog(this, catalog);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Catalog getCatalog() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CatalogOptions", 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Catalog _result;
        try {
            Long _catalogKey = null;
            _result = null;
            // Passing true lets Room copy the rows into memory before they are read.
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
                // Keys are options ids as longs, each mapped to the list its items will be added
                // to.
                LongSparseArray<ArrayList<CatalogItem>> _collectionCatalogItem = new LongSparseArray<>();
                // Collect the option ids first so their items can be loaded together
                while (_cursor.moveToNext()) {
                    // Duplicate or NULL ids add no entry, so the map holds each distinct id once
                    // with an empty list to be filled; for rows with ids 3 and 5 it becomes {3:
                    // [], 5: []}.
                    Long _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpKey != null && !_collectionCatalogItem.containsKey(_tmpKey)) {
                        _collectionCatalogItem.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds the cursor after the key pass; moveToFirst below then reads the first
                // row again.
                _cursor.moveToPosition(-1);
                __fetchRelationshipCatalogItem(_collectionCatalogItem);
                // Only the first options row becomes the result, and with no rows at all the
                // method returns null; items for the other ids are loaded but not used.
                if (_cursor.moveToFirst()) {
                    // The options object is null only when all five columns are NULL; a row with
                    // any value becomes a CatalogOptions.
                    CatalogOptions _tmpOptions = (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfBackground)) ? null : new CatalogOptions(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfBackground) ? null : _cursor.getString(_cursorIndexOfBackground));
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _catalogKey = _cursor.getLong(_cursorIndexOfId);
                    }
                    // A NULL id gives an empty item list; otherwise the list filled by the
                    // relation fetch is taken from the map, so id 3 gets every item whose
                    // catalog_id is 3.
                    ArrayList<CatalogItem> _tmpCatalogItems = _catalogKey != null ? _collectionCatalogItem.get(_catalogKey) : new ArrayList<>();
                    _result = new Catalog();
                    _result.setOptions(_tmpOptions);
                    _result.setCatalogItems(_tmpCatalogItems);
                }
                // Reaching this line means the result was built; an exception earlier leaves the
                // transaction unmarked, and it ends without committing.
                this.__db.setTransactionSuccessful();
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    /**
     * Fills each list in the map with the items whose catalog_id equals its key; the lists are
     * changed in place and nothing is returned.
     */
    private void __fetchRelationshipCatalogItem(LongSparseArray<ArrayList<CatalogItem>> _map) {
        // With no keys there is nothing to fill, so no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // Above 999 keys the lookup is split into smaller batches
        if (_map.size() > 999) {
            // Passing true marks the values as collections to be filled in place, so each smaller
            // batch call adds to the original lists.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, map -> {
                __fetchRelationshipCatalogItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are listed explicitly so the reading loop below can use fixed positions 0 to 7.
        _stringBuilder.append("SELECT `id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end` FROM `CatalogItem` WHERE `catalog_id` IN (");
        int _inputSize = _map.size();
        // One ? is added per key: for keys 3 and 5 the clause ends as IN (?,?), and the statement
        // gets two bind slots.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(sql, 0 + _inputSize);
        int _argIndex = 1;
        int _i = 0;
        while (_i < _map.size()) {
            // Keys are bound in the map's order, which for LongSparseArray is ascending key order.
            _stmt.bindLong(_argIndex, _map.keyAt(_i));
            _i++;
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalog_id");
            // If catalog_id is absent from the result, the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows whose catalog_id has no list in the map are skipped.
                ArrayList<CatalogItem> tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (tmpRelation != null) {
                    int _tmpId = _cursor.getInt(0);
                    int _tmpCatalog_id = _cursor.getInt(1);
                    String _tmpTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpPreview_image = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpPage_link = _cursor.isNull(4) ? null : _cursor.getString(4);
                    int _tmpOrder = _cursor.getInt(5);
                    String _tmpDate_start = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpDate_end = _cursor.isNull(7) ? null : _cursor.getString(7);
                    tmpRelation.add(new CatalogItem(_tmpId, _tmpCatalog_id, _tmpTitle, _tmpPreview_image, _tmpPage_link, _tmpOrder, _tmpDate_start, _tmpDate_end));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void insertItem(CatalogItem item) {
        // saveCatalog calls this once per item; called on its own, it commits the one row
        // immediately.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfCatalogItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOptions(CatalogOptions options) {
        // saveCatalog inserts the options before any item, so the id stamped on the items already
        // belongs to a stored row.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfCatalogOptions.insert(options);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
