package app.content

import android.app.Application
import app.adapters.DiscountType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.torreren.app.data.local.db.ScannerDataBase
import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity
import ua.torreren.app.data.model.PriceInfo
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannerDataBaseTest {
    @Test
    fun scannedProductRoundTripsThroughItsConverters() = runBlocking {
        val db = (ScannerDataBase::class.java.getField("Companion").get(null) as ScannerDataBase.Companion).getInstance(RuntimeEnvironment.getApplication())
        val dao = db.getScannerDao()
        val product = ScannerProductEntity(1, "482001", "Milk", "2.5%", listOf(PriceInfo(42.5, 1, 50.0, "pcs")), 20, null,
            Date(1_700_000_000_000), true, listOf(DiscountType.PROMO, DiscountType.WHOLESALE), 5, "qr", null)
        dao.insertProduct(product)
        dao.insertProduct(product.copy(barcode = "482002", price = null, discountType = null, promoEndDate = null))

        val stored = dao.getAll().associateBy { it.barcode }
        val milk = stored.getValue("482001")
        assertEquals(product.copy(price = null), milk.copy(price = null))
        assertEquals(listOf(42.5, 50.0), milk.price!!.single().let { listOf(it.price, it.oldPrice) })
        assertEquals(emptyList<PriceInfo>() to emptyList<DiscountType>(), stored.getValue("482002").let { it.price to it.discountType })

        assertEquals(1, dao.deleteByBarcode("482001"))
        assertEquals(1, dao.deleteAll())
        db.close()
    }
}
