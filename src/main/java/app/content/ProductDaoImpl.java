package app.content;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;

public final class ProductDaoImpl implements ProductDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByState;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByBarcode;
   private final SharedSQLiteStatement __preparedStmtOfDeleteById;

   public ProductDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `ProductEntity` (`id`,`name`,`barcode`,`product_count`,`category_id`,`product_state`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProductEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId());
            }
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getBarcode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getBarcode());
            }
            if (entity.getProductCount() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getProductCount());
            }
            statement.bindLong(5, entity.getCategoryId());
            statement.bindLong(6, entity.getProductState());
            statement.bindLong(7, entity.getTimestamp());
         }
      };
      // The three deletes return the number of rows removed; callers read more than zero as done.
      this.__preparedStmtOfDeleteByState = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM ProductEntity WHERE product_state = ?";
         }
      };
      this.__preparedStmtOfDeleteByBarcode = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM ProductEntity WHERE barcode = ?";
         }
      };
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM ProductEntity WHERE id = ?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insert(final ProductEntity entity, final Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
         @Override
         public Long call() {
            __db.beginTransaction();
            try {
               long _result = __insertionAdapterOfProductEntity.insertAndReturnId(entity);
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(final ProductEntity entity, final Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
         @Override
         public Long call() {
            __db.beginTransaction();
            try {
               long _result = __insertionAdapterOfProductEntity.insertAndReturnId(entity);
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteByState(final int state, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByState.acquire();
            _stmt.bindLong(1, state);
            __db.beginTransaction();
            try {
               int _result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteByState.release(_stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteByBarcode(final String barcode, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBarcode.acquire();
            if (barcode == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, barcode);
            }
            __db.beginTransaction();
            try {
               int _result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteByBarcode.release(_stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteById(final String id, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
            if (id == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, id);
            }
            __db.beginTransaction();
            try {
               int _result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteById.release(_stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object findByBarcode(final String barcode, final Continuation<? super ProductEntity> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProductEntity WHERE barcode = ? LIMIT 1", 1);
      if (barcode == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, barcode);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
         @Override
         public ProductEntity call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final List<ProductEntity> _rows = __readRows(_cursor);
               return _rows.isEmpty() ? null : _rows.get(0);
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object findByCategory(final long categoryId, final int state, final Continuation<? super List<ProductEntity>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProductEntity WHERE category_id = ? AND product_state = ?", 2);
      _statement.bindLong(1, categoryId);
      _statement.bindLong(2, state);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductEntity>>() {
         @Override
         public List<ProductEntity> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               return __readRows(_cursor);
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   private static List<ProductEntity> __readRows(Cursor _cursor) {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfProductState = CursorUtil.getColumnIndexOrThrow(_cursor, "product_state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<ProductEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
         final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
         final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
         final String _tmpBarcode = _cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode);
         final String _tmpProductCount = _cursor.isNull(_cursorIndexOfProductCount) ? null : _cursor.getString(_cursorIndexOfProductCount);
         final long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
         final int _tmpProductState = _cursor.getInt(_cursorIndexOfProductState);
         final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
         _result.add(new ProductEntity(_tmpId, _tmpName, _tmpBarcode, _tmpProductCount, _tmpCategoryId, _tmpProductState, _tmpTimestamp));
      }
      return _result;
   }
}
