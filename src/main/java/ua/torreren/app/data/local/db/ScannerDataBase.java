/*
 * Provides a Room database of scanned products that lives only in memory, created through the
 * static Companion instance.
 */
package ua.torreren.app.data.local.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import app.content.ScannerProductDao;

public abstract class ScannerDataBase extends RoomDatabase {

    public static final Companion Companion = new Companion();

    public abstract ScannerProductDao getScannerDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a new in-memory database, so separate calls share no rows and the data
         * is lost once that instance is closed; main-thread queries are allowed.
         */
        public final ScannerDataBase getInstance(Context context) {
            RoomDatabase.Builder<ScannerDataBase> builder =
                    Room.inMemoryDatabaseBuilder(
                            context,
                            ScannerDataBase.class
                    ).allowMainThreadQueries();
            return builder.build();
        }
    }
}
