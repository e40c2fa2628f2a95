package ua.torreren.app.data.local.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Writes a version-11 file: `user` without the five customer columns, CatalogItem without its key to CatalogOptions. */
    private fun createVersion11(name: String, itemCatalogId: Int) {
        val helper = object : SQLiteOpenHelper(context, name, null, 11) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE `user` (`uid` INTEGER NOT NULL, `id` INTEGER NOT NULL, `state` TEXT NOT NULL, `phone` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `card_number` TEXT NOT NULL, `cardholder_id` TEXT NOT NULL, `customer_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `sid` TEXT NOT NULL, PRIMARY KEY(`uid`))")
                db.execSQL("CREATE TABLE `BannerRemote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` TEXT NOT NULL, `internal_page` TEXT NOT NULL, `action` TEXT NOT NULL, `external_link` TEXT NOT NULL, `background` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE `Shop` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `city` TEXT NOT NULL, `city_id` INTEGER NOT NULL, `region` TEXT NOT NULL, `postcode` TEXT NOT NULL, `phone` TEXT NOT NULL, `link` TEXT NOT NULL, `workdays` TEXT, `photo` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE `CatalogOptions` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL, `background` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE `CatalogItem` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `page_link` TEXT NOT NULL, `order` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_end` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE `ProductEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `barcode` TEXT NOT NULL, `product_count` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `product_state` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE `LoyaltyStatus` (`id` INTEGER NOT NULL, `period_start` TEXT NOT NULL, `period_end` TEXT NOT NULL, `current_period_start` TEXT NOT NULL, `current_period_end` TEXT NOT NULL, `next_bonuses` INTEGER NOT NULL, `bonuses` INTEGER NOT NULL, `spent_bonuses` INTEGER NOT NULL, `current_bonuses` INTEGER NOT NULL, `sum_left` INTEGER NOT NULL, `status` TEXT NOT NULL, `next_status` TEXT NOT NULL, `sum_next_status` INTEGER NOT NULL, `type_discount` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE `LoyaltyVouchers` (`local_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `epc` TEXT NOT NULL, `invoice` TEXT NOT NULL, `used_at` TEXT, `amount` INTEGER NOT NULL, `gcn` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`epc`))")
                db.execSQL("INSERT INTO `user` VALUES (?,?,?,?,?,?,?,?,?,?,?)", arrayOf<Any>(1, 7, "active", 380501112233, "Taras", "Shevchenko", "2900001", "ch-1", 55, "t@example.com", "sid-1"))
                db.execSQL("INSERT INTO `CatalogOptions` VALUES (?,?,?,?,?)", arrayOf<Any>(3, "Catalogs", "text", "img.png", "#000"))
                db.execSQL("INSERT INTO `CatalogItem` VALUES (?,?,?,?,?,?,?,?)", arrayOf<Any>(5, itemCatalogId, "Weekly", "prev.png", "https://page", 1, "2024-01-01", "2024-01-07"))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        helper.writableDatabase.close()
    }

    private fun assertMigrated(db: AppDatabase) {
        val user = db.openHelper.readableDatabase.query("SELECT first_name, customer_name FROM user WHERE uid = ?", arrayOf<Any>(1))
        user.use { it.moveToFirst(); assertEquals("Taras", it.getString(0)); assertNull(it.getString(1)) }
        assertEquals(5, db.getCatalogDao().getCatalog()!!.catalogItems!!.single().id)
        db.getCatalogDao().clearAll()
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM CatalogItem").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.close()
    }

    @Test
    fun appBuildBringsAVersion11FileTo13WithTheAutoMigrations() {
        createVersion11(AppDatabase.getDatabaseName(), 3)
        assertMigrated((AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).build(context))
    }

    @Test
    fun autoMigrationTo13RejectsAnItemWithoutItsCatalog() {
        createVersion11("orphan.db", 4)
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "orphan.db").allowMainThreadQueries().build()
        val error = assertThrows(SQLiteConstraintException::class.java) { db.openHelper.writableDatabase }
        assertEquals("Foreign key violation(s) detected in 'CatalogItem'.", error.message!!.lines().first())
    }
}
