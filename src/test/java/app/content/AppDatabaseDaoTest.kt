package app.content

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import app.model.LoyaltyStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.torreren.app.data.local.db.AppDatabase
import ua.torreren.app.data.local.db.entity.BannerRemote
import ua.torreren.app.data.local.db.entity.Catalog
import ua.torreren.app.data.local.db.entity.CatalogItem
import ua.torreren.app.data.local.db.entity.CatalogOptions
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.local.db.entity.UserEntity
import ua.torreren.app.data.local.db.entity.product.ProductEntity
import ua.torreren.app.data.model.FaceValue
import ua.torreren.app.data.model.Voucher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaoTest {
    // Kotlin reads AppDatabase.Companion as the nested class, so the static field is fetched by name.
    private val db = (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).build(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    private fun user(uid: Long, name: String) = UserEntity(uid, 7, "active", 380501112233, name, "Shevchenko", null, "2900001", null,
        "ch-1", 55, "t@example.com", "sid-1", null, null, null)

    private fun banner(title: String) = BannerRemote(0, "item", "page", "open", "", "#fff", title, "img.png")

    private fun shop(id: String, workdays: List<String>?) =
        Shop(id, "Shop $id", "Street 1", 50.45, 30.52, "Kyiv", 1, "Kyiv", "01001", "+380", "https://shop", workdays, "photo.png")

    @Test
    fun userDaoInsertsReplacesObservesAndDeletes() = runBlocking {
        val dao = db.getUserDao()
        dao.insert(user(1, "Taras"))
        dao.insert(user(1, "Ivan"))
        assertEquals("Ivan", dao.getById(1).first()!!.firstName)

        val live = dao.observeById(1)
        val seen = mutableListOf<UserEntity?>()
        val observer = Observer<UserEntity> { seen.add(it) }
        live.observeForever(observer)
        repeat(200) { if (seen.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        live.removeObserver(observer)
        assertEquals("Ivan", seen.single()!!.firstName)

        dao.deleteById(1)
        assertNull(dao.getById(1).first())
    }

    @Test
    fun bannerReplaceAllSwapsTheStoredBannersAndNumbersNewOnes() {
        val dao = db.getBannerDao()
        dao.insertAll(listOf(banner("old")))
        dao.replaceAll(listOf(banner("a"), banner("b")))
        val stored = dao.getAll()
        assertEquals(listOf("a", "b"), stored.map { it.title })
        assertEquals(2, stored.map { it.id }.filter { it > 0 }.distinct().size)
    }

    @Test
    fun shopReplaceAllKeepsWorkdaysAndStoresAMissingListAsEmpty() {
        val dao = db.getShopDao()
        dao.replaceAll(listOf(shop("1", null)))
        dao.replaceAll(listOf(shop("2", listOf("Mon 8-22", "Sun 9-21")), shop("3", null)))
        assertEquals(listOf(shop("2", listOf("Mon 8-22", "Sun 9-21")), shop("3", emptyList())), dao.getAll())
    }

    @Test
    fun catalogIsFetchedWithItsItemsAndClearingDropsTheItems() {
        val dao = db.getCatalogDao()
        val item = CatalogItem(5, 0, "Weekly", "prev.png", "https://page", 1, "2024-01-01", "2024-01-07")
        dao.insertCatalog(Catalog().apply {
            options = CatalogOptions(3, "Catalogs", "text", "img.png", "#000")
            catalogItems = arrayListOf(item)
        })
        val catalog = dao.getCatalog()!!
        assertEquals(3, catalog.options!!.id)
        assertEquals(listOf(item.copy(catalog_id = 3)), catalog.catalogItems)

        dao.clearAll()
        assertNull(dao.getCatalog())
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM CatalogItem").use {
            it.moveToFirst(); assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun loyaltyStatusIsObservedAndVouchersAreLoadedBack() = runBlocking {
        val source = db.getContentSource()
        @Suppress("UNCHECKED_CAST")
        val status = source.observe() as kotlinx.coroutines.flow.Flow<LoyaltyStatus?>
        assertNull(status.first())
        source.save(LoyaltyStatus(2, "2024-01-01", "2024-12-31", "2024-06-01", "2024-06-30", 10, 20, 5, 15, 300, "silver", "gold", 1000, "percent"))
        assertEquals("gold", status.first()!!.nextStatus)
        source.clear()
        assertNull(status.first())

        val voucher = Voucher(1, "2024-06-01", "EPC1", "INV1", FaceValue(100, 42, 9), null)
        source.insert(voucher, Voucher(2, "2024-06-02", "EPC2", "INV2", FaceValue(50, 43, 10), "2024-06-03"))
        @Suppress("UNCHECKED_CAST")
        val vouchers = source.load() as List<Voucher>
        assertEquals(voucher, vouchers.first { it.epc == "EPC1" })
        assertEquals(2, vouchers.size)
    }

    @Test
    fun productDaoSavesListsByCategoryAndStateAndDeletes() = runBlocking {
        val dao = db.getProductDao()
        val milk = ProductEntity(null, "Milk", "482001", "1", 4, 0, 100)
        val id = dao.update(milk)
        dao.insert(ProductEntity(null, "Bread", "482002", "2", 4, 1, 200))
        assertEquals(id, dao.update(milk.copy(id = id, productCount = "3")))

        assertEquals(listOf(milk.copy(id = id, productCount = "3")), dao.findByCategory(4, 0))
        assertEquals("Milk", dao.findByBarcode("482001")!!.name)
        assertEquals(1, dao.deleteByState(1))
        assertEquals(0, dao.deleteByBarcode("000"))
        assertEquals(1, dao.deleteById(id.toString()))
        assertEquals(emptyList<ProductEntity>(), dao.findByCategory(4, 0))
    }
}
