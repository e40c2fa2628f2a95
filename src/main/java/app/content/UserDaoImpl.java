/*
 * Maps UserEntity objects to and from the `user` table through Room with one insert-or-replace,
 * one delete by uid, and two single-row reads by uid, one exposed as a coroutine Flow and one as
 * LiveData. The constructor builds the insertion adapter and the shared delete statement once
 * against the given database, and each write method then runs inside its own transaction on that
 * database. Both reads bind the uid into a pooled query and register a callable that Room re-runs
 * whenever the `user` table is written. Each run turns the first row, or null if there is none,
 * into a UserEntity.
 */
package app.content;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import ua.torreren.app.data.local.db.entity.UserEntity;

/**
 * The class holds no state beyond the three final fields set in the constructor, so one instance
 * can be reused for any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
    // Database that every statement, transaction and observer in this class is tied to; supplied
    // by the caller and never replaced.
    private final RoomDatabase __db;

    // Builds and binds the INSERT OR REPLACE statement for one UserEntity; used only by insert.
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

    // Reusable DELETE-by-uid statement; acquire and release must be paired around each use, as
    // deleteById does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Both helpers only capture the database here; their SQL text comes from createQuery, which
    // Room calls when a statement is first needed rather than at construction.
    public UserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that would break a uniqueness
                // constraint, such as a duplicate primary key, and then write the new one, so
                // insert also serves as an update; the sixteen placeholders follow the same column
                // order as the bind indexes below.
                return "INSERT OR REPLACE INTO `user` (`uid`,`id`,`state`,`phone`,`first_name`,`last_name`,`middle_name`,`card_number`,`customer_number`,`cardholder_id`,`customer_id`,`email`,`sid`,`customer_vat_payer`,`customer_tax_number`,`customer_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the sixteen 1-based placeholders in the column order of the INSERT. The four
            // numeric values (uid, id, phone, customer_id) are bound directly as longs; each of
            // the twelve strings is checked first and bound as SQL NULL when absent, because
            // bindString rejects a null argument.
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final UserEntity value) {
                // Index 1 is uid; as a primitive long it can never be written as NULL.
                statement.bindLong(1, value.getUid());
                statement.bindLong(2, value.getId());
                if (value.getState() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getState());
                }
                // phone is bound as a long with no null branch, and getById reads it back with
                // getLong.
                statement.bindLong(4, value.getPhone());
                if (value.getFirstName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLastName());
                }
                if (value.getMiddleName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getMiddleName());
                }
                if (value.getCardNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCardNumber());
                }
                if (value.getCustomerNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCustomerNumber());
                }
                // The card holder getter writes to the cardholder_id column at index 10; the
                // getter name and the column name differ, so keep both in step when editing.
                if (value.getCardHolder() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCardHolder());
                }
                // customer_id is a long that sits between the cardholder and email strings;
                // shifting any index here must be matched in the INSERT column list and in the
                // read mapping.
                statement.bindLong(11, value.getCustomerId());
                if (value.getEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getEmail());
                }
                if (value.getSid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSid());
                }
                if (value.getCustomerVatPayer() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCustomerVatPayer());
                }
                if (value.getCustomerTaxNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCustomerTaxNumber());
                }
                if (value.getCustomerName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCustomerName());
                }
            }
        };
        // Only the uid is a parameter; deleting a uid that has no row changes nothing and does not
        // throw.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user WHERE uid = ?";
                return _query;
            }
        };
    }

    // Refuses to run inside a suspending transaction, then wraps the single insert in a
    // transaction so it commits only after setTransactionSuccessful has run; if the adapter
    // throws, endTransaction rolls back and the exception propagates to the caller.
    @Override
    public void insert(final UserEntity user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, binds user through bind above, executes it and
            // releases it.
            __insertionAdapterOfUserEntity.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must sit in finally so the transaction is closed on both success and
            // failure; otherwise later database work on this connection would stay inside the
            // unfinished transaction.
            __db.endTransaction();
        }
    }

    // Binds uid before opening the transaction, executes, and then in finally both ends the
    // transaction and returns the statement to the shared pool, so a failed delete still frees the
    // statement for the next call.
    @Override
    public void deleteById(final long uid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // SQLite parameters are 1-based; the single ? takes index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            // The count of deleted rows is not passed back; the method returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Returns a Flow that runs the query when collected and again each time Room's invalidation
    // tracker reports a write to the `user` table, emitting the mapped row or null. The query
    // object is acquired from Room's pool once here and reused by every run of the callable.
    @Override
    public Flow<UserEntity> getById(final long uid) {
        final String _sql = "SELECT * FROM user WHERE uid = ?";
        // Takes a pooled query sized for one argument; it goes back to the pool only when the
        // callable below is finalized, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        // false means a run is not wrapped in a transaction; the table array names which writes
        // trigger a re-query.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                // false asks Room not to copy the cursor into memory, and null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run; getColumnIndexOrThrow
                    // throws if the result lacks a column, so renaming a column in the schema
                    // breaks this read at the first emission.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
                    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
                    final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_number");
                    final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfCustomerVatPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_vat_payer");
                    final int _cursorIndexOfCustomerTaxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_tax_number");
                    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
                    final UserEntity _result;
                    // Only the first row is read, so any further row matching the uid is ignored.
                    // An empty result gives null, for example after deleteById has removed the
                    // row.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        // The numeric columns are read with getLong and no null check, matching
                        // the long fields that insert always writes.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpState;
                        // Each text column is tested with isNull first so a stored NULL maps to a
                        // Java null, mirroring the bindNull branches in bind.
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final long _tmpPhone;
                        _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpMiddleName;
                        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                        }
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final String _tmpCustomerNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
                            _tmpCustomerNumber = null;
                        } else {
                            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
                        }
                        final String _tmpCardHolder;
                        if (_cursor.isNull(_cursorIndexOfCardHolder)) {
                            _tmpCardHolder = null;
                        } else {
                            _tmpCardHolder = _cursor.getString(_cursorIndexOfCardHolder);
                        }
                        final long _tmpCustomerId;
                        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpSid;
                        if (_cursor.isNull(_cursorIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getString(_cursorIndexOfSid);
                        }
                        final String _tmpCustomerVatPayer;
                        if (_cursor.isNull(_cursorIndexOfCustomerVatPayer)) {
                            _tmpCustomerVatPayer = null;
                        } else {
                            _tmpCustomerVatPayer = _cursor.getString(_cursorIndexOfCustomerVatPayer);
                        }
                        final String _tmpCustomerTaxNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerTaxNumber)) {
                            _tmpCustomerTaxNumber = null;
                        } else {
                            _tmpCustomerTaxNumber = _cursor.getString(_cursorIndexOfCustomerTaxNumber);
                        }
                        final String _tmpCustomerName;
                        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                            _tmpCustomerName = null;
                        } else {
                            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                        }
                        // The arguments follow the same order as the INSERT columns; any change to
                        // UserEntity's constructor must keep this call in step.
                        _result = new UserEntity(_tmpUid,_tmpId,_tmpState,_tmpPhone,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpCardNumber,_tmpCustomerNumber,_tmpCardHolder,_tmpCustomerId,_tmpEmail,_tmpSid,_tmpCustomerVatPayer,_tmpCustomerTaxNumber,_tmpCustomerName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws; the
                    // pooled query itself stays bound for the next re-run.
                    _cursor.close();
                }
            }

            // The pooled query returns to Room only when the garbage collector finalizes this
            // callable, which happens after the Flow and its collectors are no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same query and row mapping as getById, but delivered as LiveData from the invalidation
    // tracker. While the LiveData has active observers, Room runs the callable on a background
    // executor and runs it again after writes to `user`. The resulting UserEntity or null is
    // posted to those observers.
    @Override
    public LiveData<UserEntity> observeById(final long uid) {
        final String _sql = "SELECT * FROM user WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        // false: a run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
                    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
                    final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_number");
                    final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfCustomerVatPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_vat_payer");
                    final int _cursorIndexOfCustomerTaxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_tax_number");
                    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
                    final UserEntity _result;
                    // The mapping must stay identical to getById's; a column added to the table
                    // needs the change here, in getById and in bind.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final long _tmpPhone;
                        _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpMiddleName;
                        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                        }
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final String _tmpCustomerNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
                            _tmpCustomerNumber = null;
                        } else {
                            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
                        }
                        final String _tmpCardHolder;
                        if (_cursor.isNull(_cursorIndexOfCardHolder)) {
                            _tmpCardHolder = null;
                        } else {
                            _tmpCardHolder = _cursor.getString(_cursorIndexOfCardHolder);
                        }
                        final long _tmpCustomerId;
                        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpSid;
                        if (_cursor.isNull(_cursorIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getString(_cursorIndexOfSid);
                        }
                        final String _tmpCustomerVatPayer;
                        if (_cursor.isNull(_cursorIndexOfCustomerVatPayer)) {
                            _tmpCustomerVatPayer = null;
                        } else {
                            _tmpCustomerVatPayer = _cursor.getString(_cursorIndexOfCustomerVatPayer);
                        }
                        final String _tmpCustomerTaxNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerTaxNumber)) {
                            _tmpCustomerTaxNumber = null;
                        } else {
                            _tmpCustomerTaxNumber = _cursor.getString(_cursorIndexOfCustomerTaxNumber);
                        }
                        final String _tmpCustomerName;
                        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                            _tmpCustomerName = null;
                        } else {
                            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                        }
                        _result = new UserEntity(_tmpUid,_tmpId,_tmpState,_tmpPhone,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpCardNumber,_tmpCustomerNumber,_tmpCardHolder,_tmpCustomerId,_tmpEmail,_tmpSid,_tmpCustomerVatPayer,_tmpCustomerTaxNumber,_tmpCustomerName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same pool release as in getById, tied to the finalization of this callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // An empty list tells Room this DAO needs no type converters, because each column maps
    // directly to a long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
