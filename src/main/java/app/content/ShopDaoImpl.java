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

import ua.torreren.app.data.local.db.entity.Shop;

public final class ShopDaoImpl implements ShopDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final EntityInsertionAdapter<Shop> __insertAdapterOfShop;
    private final StringListConverter __stringListConverter = new StringListConverter();

    public ShopDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertAdapterOfShop = new EntityInsertionAdapter<Shop>(__db2) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Shop` (`id`,`name`,`address`,`lat`,`lng`,`city`,`city_id`,`region`,`postcode`,`phone`,`link`,`workdays`,`photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Shop entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                if (entity.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getAddress());
                }
                stmt.bindDouble(4, entity.getLat());
                stmt.bindDouble(5, entity.getLng());
                if (entity.getCity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getCity());
                }
                stmt.bindLong(7, entity.getCityId());
                if (entity.getRegion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getRegion());
                }
                if (entity.getPostcode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getPostcode());
                }
                if (entity.getPhone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getPhone());
                }
                if (entity.getLink() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getLink());
                }
                String _tmp = __stringListConverter.toJson2(entity.getWorkdays());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp);
                }
                if (entity.getPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getPhoto());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM Shop";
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
    public void insertAll(List<Shop> shops) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfShop.insert((Iterable<? extends Shop>) shops);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<Shop> list) {
        this.__db.beginTransaction();
        try {
            ShopDao.ShopDaoHelper.replaceAll(this, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Shop> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Shop", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        List<Shop> result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfWorkdays = CursorUtil.getColumnIndexOrThrow(_cursor, "workdays");
            int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                String _tmpPostcode = _cursor.isNull(_cursorIndexOfPostcode) ? null : _cursor.getString(_cursorIndexOfPostcode);
                String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                String _tmpLink = _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink);
                String _tmp = _cursor.isNull(_cursorIndexOfWorkdays) ? null : _cursor.getString(_cursorIndexOfWorkdays);
                List<String> _tmpWorkdays = _tmp == null ? null : __stringListConverter.fromJson2(_tmp);
                String _tmpPhoto = _cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto);
                result.add(new Shop(_tmpId, _tmpName, _tmpAddress, _tmpLat, _tmpLng, _tmpCity, _tmpCityId, _tmpRegion, _tmpPostcode, _tmpPhone, _tmpLink, _tmpWorkdays, _tmpPhoto));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return result;
    }
}
