package converter

import app.adapters.DiscountType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.torreren.app.data.exceptions.IllegalProductPriceException
import ua.torreren.app.data.network.entity.api.ApiProduct

class ProductConverterTest {
    private fun convert(json: String) = ProductConverter().convert(Gson().fromJson(json, ApiProduct::class.java))

    @Test
    fun wholesaleTiersAddPricesAndAPriceThatIsNoNumberIsRejected() {
        val product = convert("""{"price": {"art_no": 7, "price": "10,00", "pack_type": "PC"},
            "dnr": {"price_nsp_1": "9.00", "qty_1": "6", "price_nsp_2": "8.50", "qty_2": "12"}}""")
        assertEquals("7", product.barcode)
        assertEquals(listOf(10.0 to 1, 9.0 to 6, 8.5 to 12), product.price.map { it.price to it.count })
        assertEquals(listOf(DiscountType.WHOLESALE), product.discountType)
        org.junit.Assert.assertThrows(IllegalProductPriceException::class.java) { convert("""{"price": {"price": "n/a"}}""") }
    }
}
