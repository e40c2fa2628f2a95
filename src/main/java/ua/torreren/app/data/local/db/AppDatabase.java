/*
 * Room database stored under the file name metro.db, with main-thread queries allowed and six
 * abstract accessors that Room implements. Its migrations are not written as classes.
 * MigrationLoader lists the room_migrations assets folder and turns each file into a
 * ScriptMigration when its name contains a from-to version pair and its text is non-empty. A
 * ScriptMigration runs each line of its file as one SQL statement. Files that can't be read, are
 * badly named or are empty are dropped silently, so a gap shows up only when Room needs a
 * migration path that isn't there.
 */
package ua.torreren.app.data.local.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.content.ContentSource;
import app.content.CatalogDao;
import app.content.ProductDao;
import app.content.ShopDao;
import app.content.UserDao;
import app.content.BannerDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    private static String DATABASE_NAME = "metro.db";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Migrations are read from assets again on every call, before the builder is finished.
         */
        public final AppDatabase build(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, AppDatabase.getDatabaseName());
            List<Migration> loadedMigrations = MigrationLoader.INSTANCE.loadMigrations(context);
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room's thread
            // check throwing.
            return (AppDatabase) builder.addMigrations(loadedMigrations.toArray(new Migration[0])).allowMainThreadQueries().build();
        }

        private Companion() {
        }
    }

    public static final String getDatabaseName() {
        return DATABASE_NAME;
    }

    public abstract BannerDao getBannerDao();

    public abstract CatalogDao getCatalogDao();

    public abstract ContentSource getContentSource();

    public abstract ProductDao getProductDao();

    public abstract ShopDao getShopDao();

    public abstract UserDao getUserDao();

    public static final class MigrationLoader {
        public static final MigrationLoader INSTANCE = new MigrationLoader();

        // Reads an asset whose name holds "<from>-<to>" versions; each line is one SQL statement.
        private static final Migration loadMigration(Context context, String path) throws IOException {
            if (path != null) {
                // Only the first digits-dash-digits run counts, so "room_migrations/3-4.sql" gives
                // versions 3 and 4, and "a1-2b3-4" uses "1-2".
                MatchResult match = new Regex("\\d+-\\d+").find(path, 0);
                String value;
                List<String> versions;
                if (match != null && (value = match.getValue()) != null) {
                    versions = StringsKt.split(value, new String[]{"-"}, false, 0);
                } else {
                    versions = null;
                }
                // With no match, versions stays null and the asset yields no migration.
                if (versions != null && versions.size() == 2) {
                    InputStream stream = context.getAssets().open(path);
                    Charset charset = Charsets.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    List<String> lines;
                    try {
                        // The reader is closed on both the failure and the success path, and a
                        // read error propagates after closing.
                        lines = TextStreamsKt.readLines(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(reader, null);
                    // An empty file returns null and adds no migration.
                    if (!lines.isEmpty()) {
                        // parseInt throws on digit runs too large for an int, such as
                        // "99999999999-1", and loadMigrations then skips that file.
                        int from = Integer.parseInt(versions.get(0));
                        int to = Integer.parseInt(versions.get(1));
                        return new ScriptMigration(lines, from, to);
                    }
                }
            }
            return null;
        }

        private MigrationLoader() {
        }

        public final List<Migration> loadMigrations(Context context) {
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList<Migration> arrayList = new ArrayList<>();
                // list returns names relative to the folder, which is why the prefix is added
                // below.
                String[] names = context.getAssets().list("room_migrations");
                if (names != null) {
                    for (String str : names) {
                        // Assets that cannot be read as migrations are skipped.
                        try {
                            Migration migration = loadMigration(context, "room_migrations/" + str);
                            if (migration != null) {
                                arrayList.add(migration);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                return arrayList;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ScriptMigration extends Migration {
        /**
         * Each entry must be a complete SQL statement, because execSQL receives it exactly as
         * read.
         */
        final List<String> lines;

        ScriptMigration(List<String> lines, int from, int to) {
            super(from, to);
            this.lines = lines;
        }

        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            Iterator<String> it = lines.iterator();
            while (it.hasNext()) {
                // Statements run in file order, and an exception from execSQL stops the rest and
                // propagates to Room.
                database.execSQL(it.next());
            }
        }
    }
}
