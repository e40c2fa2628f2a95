/*
 * Implements banner storage on a Room database with SQL statements. Inserts go through an
 * insertion adapter that binds each banner's eight fields, and deletion reuses one shared DELETE
 * statement. Reads map every column of the table back into BannerRemote objects. Each write runs
 * in its own transaction, and replaceAll opens an outer one around the helper's clear-then-insert.
 * The inner transactions join that outer one, so a failing insert rolls the deletion back too and
 * the old banners stay.
 */
package app.content;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.torreren.app.data.local.db.entity.BannerRemote;

public final class BannerDaoImpl implements BannerDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final EntityInsertionAdapter<BannerRemote> __insertAdapterOfBannerRemote;

    public BannerDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertAdapterOfBannerRemote = new EntityInsertionAdapter<BannerRemote>(__db2) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key already exists; nullif sends an id
                // of 0 as NULL, so a banner without an id lets SQLite pick the key for an integer
                // primary key.
                return "INSERT OR REPLACE INTO `BannerRemote` (`id`,`item_id`,`internal_page`,`action`,`external_link`,`background`,`title`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerRemote entity) {
                // Placeholder positions follow the column list in the query: 1 is id, 2 to 8 are
                // the string fields, and a null string is bound as SQL NULL rather than skipped.
                stmt.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getItemId());
                }
                if (entity.getInternalPage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getInternalPage());
                }
                if (entity.getAction() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getAction());
                }
                if (entity.getExternalLink() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getExternalLink());
                }
                if (entity.getBackground() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getBackground());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getTitle());
                }
                if (entity.getImage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getImage());
                }
            }
        };
        // One compiled DELETE is kept and lent out through acquire and release, so repeated clears
        // do not recompile the SQL.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM BannerRemote";
            }
        };
    }

    /**
     * No type converters are needed, since every column is an int or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearAll() {
        // Room check that throws if this blocking call is made under a suspending transaction
        // without holding its connection.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the shared statement even when the delete throws, so
            // the next clearAll can acquire it.
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<BannerRemote> banners) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every banner is bound and executed with the same compiled statement; an empty list
            // writes nothing but still commits.
            this.__insertAdapterOfBannerRemote.insert((Iterable<? extends BannerRemote>) banners);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<BannerRemote> list) {
        this.__db.beginTransaction();
        try {
            BannerDao.BannerDaoHelper.replaceAll(this, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<BannerRemote> getAll() {
        // The query takes no arguments, hence 0 bind slots; the pooled statement is given back in
        // the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BannerRemote", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        List<BannerRemote> result;
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong one.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            int _cursorIndexOfInternalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_page");
            int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
            int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // Sized to the row count; an empty table gives an empty list, never null.
            result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id is read as a plain int, while each text column becomes null when the stored
                // value is NULL.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                String _tmpInternalPage = _cursor.isNull(_cursorIndexOfInternalPage) ? null : _cursor.getString(_cursorIndexOfInternalPage);
                String _tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                String _tmpExternalLink = _cursor.isNull(_cursorIndexOfExternalLink) ? null : _cursor.getString(_cursorIndexOfExternalLink);
                String _tmpBackground = _cursor.isNull(_cursorIndexOfBackground) ? null : _cursor.getString(_cursorIndexOfBackground);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                result.add(new BannerRemote(_tmpId, _tmpItemId, _tmpInternalPage, _tmpAction, _tmpExternalLink, _tmpBackground, _tmpTitle, _tmpImage));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return result;
    }
}
