/*
 * Room-backed ContentSource that keeps loyalty status rows and voucher rows in two tables. The
 * constructor builds two insertion adapters and one delete statement once, and the methods reuse
 * them. The blocking methods clear, insert and save each refuse to run inside a suspending
 * transaction and wrap their single write in a transaction. observe gives a Flow that re-reads the
 * first status row whenever LoyaltyStatus changes. load suspends while it reads every voucher.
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
import java.util.List;
import java.util.concurrent.Callable;

import app.model.LoyaltyStatus;
import ua.torreren.app.data.model.Voucher;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import ua.torreren.app.data.model.FaceValue;

public final class LoyaltyDaoImpl implements ContentSource {
   /**
    * Shared by every adapter, statement and query below; all transactions begin and end on it.
    */
   private final RoomDatabase database;
   /**
    * Writes LoyaltyStatus with INSERT OR REPLACE, so saving a row that conflicts with a stored one
    * overwrites it.
    */
   private final EntityInsertionAdapter statusInsertionAdapter;
   private final EntityInsertionAdapter voucherInsertionAdapter;
   /**
    * Compiled once and handed out by acquire; each caller must release it after use.
    */
   private final SharedSQLiteStatement clearStatusStatement;

   public LoyaltyDaoImpl(RoomDatabase database) {
      this.database = database;
      // Column order in the query fixes the bind indices 1 to 14 below; adding a column means
      // changing both.
      this.statusInsertionAdapter = (EntityInsertionAdapter)(new EntityInsertionAdapter<LoyaltyStatus>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `LoyaltyStatus` (`id`,`period_start`,`period_end`,`current_period_start`,`current_period_end`,`next_bonuses`,`bonuses`,`spent_bonuses`,`current_bonuses`,`sum_left`,`status`,`next_status`,`sum_next_status`,`type_discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, LoyaltyStatus entity) {
            // The level value fills the id column, and observe passes id back as the first
            // LoyaltyStatus constructor argument.
            statement.bindLong(1, (long)entity.getLevel());
            // bindString does not accept null, so each nullable text column branches to bindNull.
            if (entity.getPeriodStart() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getPeriodStart());
            }

            if (entity.getPeriodEnd() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPeriodEnd());
            }

            if (entity.getCurrentPeriodStart() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getCurrentPeriodStart());
            }

            if (entity.getCurrentPeriodEnd() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getCurrentPeriodEnd());
            }

            // The int counters are widened for bindLong, and observe reads them back with getInt.
            statement.bindLong(6, (long)entity.getNextBonuses());
            statement.bindLong(7, (long)entity.getBonuses());
            statement.bindLong(8, (long)entity.getSpentBonuses());
            statement.bindLong(9, (long)entity.getCurrentBonuses());
            statement.bindLong(10, (long)entity.getSumLeft());
            if (entity.getStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getStatus());
            }

            if (entity.getNextStatus() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getNextStatus());
            }

            statement.bindLong(13, (long)entity.getSumNextStatus());
            if (entity.getTypeDiscount() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getTypeDiscount());
            }

         }
      });
      // Flattens a voucher's nested face value into the amount, gcn and id columns, next to
      // local_id for the voucher's own id.
      this.voucherInsertionAdapter = (EntityInsertionAdapter)(new EntityInsertionAdapter<Voucher>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `LoyaltyVouchers` (`local_id`,`created_at`,`epc`,`invoice`,`used_at`,`amount`,`gcn`,`id`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Voucher entity) {
            // getId fills local_id; load passes it back as the first Voucher constructor argument.
            statement.bindLong(1, entity.getId());
             if (entity.getCreatedAt()==null){
                 statement.bindNull(2);
             } else{
                 statement.bindString(2, entity.getCreatedAt());
             }
            if (entity.getEpc()==null){
                statement.bindNull(3);
            } else{
                statement.bindString(3, entity.getEpc());
            }
            if (entity.getInvoice()==null){
                statement.bindNull(4);
            } else{
                statement.bindString(4, entity.getInvoice());
            }
            if (entity.getUsedAt()==null){
                statement.bindNull(5);
            } else{
                statement.bindString(5, entity.getUsedAt());
            }
            // Requires a non-null face value; a null one throws inside insert's transaction, which
            // then ends without commit.
            FaceValue faceValue = entity.getFaceValue();
            statement.bindLong(6, (long)faceValue.getAmount());
            statement.bindLong(7, (long)faceValue.getGcn());
            statement.bindLong(8, (long)faceValue.getId());
         }
      });
      this.clearStatusStatement = (SharedSQLiteStatement)(new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM LoyaltyStatus";
         }
      });
   }

   /**
    * Returns no extra type converters, since every column here binds as plain text or integer.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void clear() {
      // clear blocks the calling thread, so Room rejects calling it from within a suspending
      // transaction.
      this.database.assertNotSuspendingTransaction();
      // Acquired before the transaction and released in finally after it ends, so the shared
      // statement goes back to its pool even when the delete throws.
      SupportSQLiteStatement statement = this.clearStatusStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Reached only if the delete did not throw; otherwise endTransaction rolls the work back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.clearStatusStatement.release(statement);
      }

   }

    @Override
    public void insert(Voucher... vouchers) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All given vouchers go in one transaction, so either every row commits or none does;
            // an empty array commits nothing.
            voucherInsertionAdapter.insert(vouchers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

   @Override
   public void save(final LoyaltyStatus loyaltyStatus) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // Commits or rolls back in the same way as insert, but for a single status row.
         this.statusInsertionAdapter.insert(loyaltyStatus);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public Flow observe() {
      // Acquired once for the lifetime of the returned Flow rather than per run.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoyaltyStatus", 0);
     // The false flag runs each read outside a transaction, and the table list makes any write to
     // LoyaltyStatus rerun call and emit again.
     return CoroutinesRoom.createFlow(this.database, false, new String[]{"LoyaltyStatus"}, (Callable)(new Callable() {
        public LoyaltyStatus call() {
            Cursor _cursor = DBUtil.query(LoyaltyDaoImpl.this.database, query, false, null);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start");
               int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end");
               int _cursorIndexOfCurrentPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_period_start");
               int _cursorIndexOfCurrentPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "current_period_end");
               int _cursorIndexOfNextBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "next_bonuses");
               int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
               int _cursorIndexOfSpentBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "spent_bonuses");
               int _cursorIndexOfCurrentBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "current_bonuses");
               int _cursorIndexOfSumLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "sum_left");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "next_status");
               int _cursorIndexOfSumNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sum_next_status");
               int _cursorIndexOfTypeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "type_discount");
                LoyaltyStatus _result;
               // Only the first row is mapped and later rows are ignored; an empty table emits
               // null.
               if (_cursor.moveToFirst()) {
                  int id;
                  String periodStart;
                   id = _cursor.getInt(_cursorIndexOfId);
                  if (_cursor.isNull(_cursorIndexOfPeriodStart)) {
                     periodStart = null;
                  } else {
                     periodStart = _cursor.getString(_cursorIndexOfPeriodStart);
                  }

                  
                  String periodEnd;
                  if (_cursor.isNull(_cursorIndexOfPeriodEnd)) {
                     periodEnd = null;
                  } else {
                     periodEnd = _cursor.getString(_cursorIndexOfPeriodEnd);
                  }

                   
                  String currentPeriodStart;
                  if (_cursor.isNull(_cursorIndexOfCurrentPeriodStart)) {
                     currentPeriodStart = null;
                  } else {
                     currentPeriodStart = _cursor.getString(_cursorIndexOfCurrentPeriodStart);
                  }

                   
                  String currentPeriodEnd;
                  if (_cursor.isNull(_cursorIndexOfCurrentPeriodEnd)) {
                     currentPeriodEnd = null;
                  } else {
                     currentPeriodEnd = _cursor.getString(_cursorIndexOfCurrentPeriodEnd);
                  }

                   // Read as int to match the widened values written by the status binder.
                   int nextBonuses = _cursor.getInt(_cursorIndexOfNextBonuses);
                   int bonuses = _cursor.getInt(_cursorIndexOfBonuses);
                   int spentBonuses = _cursor.getInt(_cursorIndexOfSpentBonuses);
                   int currentBonuses = _cursor.getInt(_cursorIndexOfCurrentBonuses);
                   int sumLeft = _cursor.getInt(_cursorIndexOfSumLeft);
                   String status;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     status = null;
                  } else {
                     status = _cursor.getString(_cursorIndexOfStatus);
                  }

                   String nextStatus;
                  if (_cursor.isNull(_cursorIndexOfNextStatus)) {
                     nextStatus = null;
                  } else {
                     nextStatus = _cursor.getString(_cursorIndexOfNextStatus);
                  }

                   int sumNextStatus = _cursor.getInt(_cursorIndexOfSumNextStatus);
                 
                  String typeDiscount;
                  if (_cursor.isNull(_cursorIndexOfTypeDiscount)) {
                     typeDiscount = null;
                  } else {
                     typeDiscount = _cursor.getString(_cursorIndexOfTypeDiscount);
                  }

                  // Argument order must follow the LoyaltyStatus constructor, starting with the id
                  // column.
                  _result = new LoyaltyStatus(id, periodStart, periodEnd, currentPeriodStart, currentPeriodEnd, nextBonuses, bonuses, spentBonuses, currentBonuses, sumLeft, status, nextStatus, sumNextStatus, typeDiscount);
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               // Closed after every run so that reruns of the flow do not leave cursors open.
               _cursor.close();
            }
         }

         // The flow re-runs the query on every change, so it is released only here.
         @Override
         protected void finalize() {
            query.release();
         }
      }));
   }

   @Override
   public Object load(Continuation continuation) {
      // Unlike observe, the query is acquired per call and released in the finally block once the
      // cursor is closed.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoyaltyVouchers", 0);
      // The signal lets cancelling the calling coroutine abort a query that is still running.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public List<Voucher> call() {
            Cursor cursor = DBUtil.query(LoyaltyDaoImpl.this.database, query, false, null);
            try {
               int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int epcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epc");
               int invoiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invoice");
               int usedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used_at");
               int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
               int gcnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gcn");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");

               // Sized to the row count, so filling it never grows the list.
               List<Voucher> result = new ArrayList<>(cursor.getCount());

               // Starting before the first row, moveToNext visits every row; an empty table gives
               // an empty list.
               while (cursor.moveToNext()) {
                  long localId = cursor.getLong(localIdIndex);
                  String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                  String epc = cursor.isNull(epcIndex) ? null : cursor.getString(epcIndex);
                  String invoice = cursor.isNull(invoiceIndex) ? null : cursor.getString(invoiceIndex);
                  String usedAt = cursor.isNull(usedAtIndex) ? null : cursor.getString(usedAtIndex);
                  int amount = cursor.getInt(amountIndex);
                  long gcn = cursor.getLong(gcnIndex);
                  long facId = cursor.getLong(idIndex);

                  // Rebuilds the face value from the amount, gcn and id columns, reversing the
                  // flattening done by the voucher binder.
                  FaceValue fv = new FaceValue(amount, gcn, facId);

                  // The constructor takes the face value before usedAt, unlike the column order,
                  // so arguments must match the constructor and not the table.
                  result.add(new Voucher(
                          localId,
                          createdAt,
                          epc,
                          invoice,                       // invoice
                           fv,
                          usedAt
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
