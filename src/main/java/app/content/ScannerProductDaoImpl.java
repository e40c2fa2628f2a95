/*
 * Room implementation of ScannerProductDao, whose methods all run their work through
 * CoroutinesRoom.execute, so callers suspend until it finishes. The three writers use shared
 * compiled statements or an insertion adapter, open their own transaction and pass true so Room
 * runs them on its transaction executor. getAll reads outside a transaction and can be cancelled.
 * One Converters instance turns the price list, promo end date and discount types into JSON text,
 * epoch milliseconds and comma-joined names when binding, and turns them back when reading.
 */
package app.content;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.adapters.DiscountType;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity;
import ua.torreren.app.data.model.PriceInfo;

public final class ScannerProductDaoImpl implements ScannerProductDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter insertionAdapter;
   private final SharedSQLiteStatement deleteByBarcodeStatement;
   private final SharedSQLiteStatement deleteAllStatement;
   /**
    * Shared by the insert binder and getAll, so both directions of each column use the same
    * converter pair.
    */
   private final Converters converters = new Converters();

   public ScannerProductDaoImpl(RoomDatabase database) {
      this.database = database;
      // The 13 columns in the query fix the bind indices in bind and must match the names read
      // back in getAll.
      this.insertionAdapter = (EntityInsertionAdapter)(new EntityInsertionAdapter<ScannerProductEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `ScannerProductEntity` (`localId`,`barcode`,`name`,`description`,`price`,`taxVat`,`taxExcise`,`promoEndDate`,`isPromo`,`discountType`,`timestamp`,`qrCode`,`imgUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ScannerProductEntity entity) {
            statement.bindLong(1, entity.getLocalId());
            if (entity.getBarcode() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getBarcode());
            }

            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getDescription());
            }

            // A null price list becomes "[]", so this path never stores NULL; getAll turns both
            // NULL and "[]" into an empty list.
            String priceJson = ScannerProductDaoImpl.this.converters.priceInfoListToString(entity.getPrice());
            if (priceJson == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, priceJson);
            }

            // taxVat is a boxed Integer, so the cast unboxes it only after the null check.
            if (entity.getTaxVat() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)entity.getTaxVat());
            }

            if (entity.getTaxExcise() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)entity.getTaxExcise());
            }

            // A null promo end date stays NULL; any other date is stored as epoch milliseconds and
            // read back through timestampToDate.
            Long promoEndTimestamp = ScannerProductDaoImpl.this.converters.dateToTimestamp(entity.getPromoEndDate());
            if (promoEndTimestamp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, promoEndTimestamp.longValue());
            }

            // Stored as 1 or 0; getAll treats any nonzero value as true.
            statement.bindLong(9, entity.isPromo() ? 1L : 0L);
            // A null or empty list is stored as "", which reads back as an empty list.
            String discountTypes = ScannerProductDaoImpl.this.converters.discountTypesToString(entity.getDiscountType());
            if (discountTypes == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, discountTypes);
            }

            statement.bindLong(11, entity.getTimestamp());
            if (entity.getQrCode() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getQrCode());
            }

            if (entity.getImgUri() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getImgUri());
            }

         }
      });
      this.deleteByBarcodeStatement = (SharedSQLiteStatement)(new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM ScannerProductEntity WHERE barcode = ?";
         }
      });
      this.deleteAllStatement = (SharedSQLiteStatement)(new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM ScannerProductEntity";
         }
      });
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertProduct(final ScannerProductEntity product, Continuation continuation) {
      // The true flag makes Room run this callable on its transaction executor, and the callable
      // still opens its own transaction for the insert.
      return CoroutinesRoom.execute(this.database, true, new Callable() {

         @Override
         public Long call() {
            ScannerProductDaoImpl.this.database.beginTransaction();
            Long insertedId;
            try {
               // Returns the new rowid; under INSERT OR REPLACE a conflicting row is removed first
               // and the replacement gets the returned id.
               long _result = ScannerProductDaoImpl.this.insertionAdapter.insertAndReturnId(product);
               ScannerProductDaoImpl.this.database.setTransactionSuccessful();
               insertedId = _result;
            } finally {
               ScannerProductDaoImpl.this.database.endTransaction();
            }

            return insertedId;
         }
      }, continuation);
   }

   @Override
   public Object deleteByBarcode(final String barcode, Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable() {

         @Override
         public Integer call() {
            // Acquired at the start and released in finally after the transaction ends, so the
            // shared statement returns even when the delete throws.
            SupportSQLiteStatement _stmt = ScannerProductDaoImpl.this.deleteByBarcodeStatement.acquire();
            String value = barcode;
            // A null barcode binds NULL, and "barcode = NULL" matches no row in SQL, so the call
            // deletes nothing and returns 0.
            if (value == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, value);
            }

            ScannerProductDaoImpl.this.database.beginTransaction();

            Integer deleted;
            try {
               // The result is the number of rows deleted.
               int _result = _stmt.executeUpdateDelete();
               ScannerProductDaoImpl.this.database.setTransactionSuccessful();
               deleted = _result;
            } finally {
               ScannerProductDaoImpl.this.database.endTransaction();
               ScannerProductDaoImpl.this.deleteByBarcodeStatement.release(_stmt);
            }

            return deleted;
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable() {
          @Override
          public Integer call() {
              SupportSQLiteStatement stmt = deleteAllStatement.acquire();
              database.beginTransaction();
              // The initial 0 is never returned on failure, because an exception from the delete
              // propagates out of the callable.
              int result = 0;
              try {
                  result = stmt.executeUpdateDelete();
                  database.setTransactionSuccessful();
              } finally {
                  database.endTransaction();
                  deleteAllStatement.release(stmt);
              }
              return result;
          }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation continuation) {
      // Acquired per call and released in the finally block after the cursor is closed.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ScannerProductEntity", 0);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

      // The false flag reads without a transaction, and the signal lets cancelling the caller
      // abort the query.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {

         @Override
         public List<ScannerProductEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
               int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
               int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
               int taxVatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxVat");
               int taxExciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxExcise");
               int promoEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoEndDate");
               int isPromoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPromo");
               int discountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountType");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
               int imgUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUri");

               List<ScannerProductEntity> result = new ArrayList<>(cursor.getCount());
               // Every row becomes one entity; an empty table gives an empty list.
               while (cursor.moveToNext()) {
                  long localId = cursor.getLong(localIdIndex);
                  String barcode = cursor.isNull(barcodeIndex) ? null : cursor.getString(barcodeIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

                  // A NULL price column and a stored "[]" both give an empty list.
                  List<PriceInfo> price = converters.stringToPriceInfoList(
                          cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex)
                  );
                  Integer taxVat = cursor.isNull(taxVatIndex) ? null : cursor.getInt(taxVatIndex);
                  Integer taxExcise = cursor.isNull(taxExciseIndex) ? null : cursor.getInt(taxExciseIndex);
                  // A NULL column stays null, and timestampToDate returns null for it.
                  Long promoEndDateTs = cursor.isNull(promoEndDateIndex) ? null : cursor.getLong(promoEndDateIndex);
                  Date promoEndDate = converters.timestampToDate(promoEndDateTs);
                  boolean isPromo = cursor.getInt(isPromoIndex) != 0;

                  // NULL and "" both give an empty list, while a stored name that matches no
                  // DiscountType constant throws.
                  List<DiscountType> discountType = converters.stringToDiscountTypes(
                          cursor.isNull(discountTypeIndex) ? null : cursor.getString(discountTypeIndex)
                  );
                  long timestamp = cursor.getLong(timestampIndex);
                  String qrCode = cursor.isNull(qrCodeIndex) ? null : cursor.getString(qrCodeIndex);
                  String imgUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);

                  // Arguments follow the same order as the columns in the insert query.
                  result.add(new ScannerProductEntity(
                          localId, barcode, name, description, price, taxVat, taxExcise, promoEndDate,
                          isPromo, discountType, timestamp, qrCode, imgUri
                  ));
               }
               return result;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }
}
