package api

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductServiceTest : NetworkTest() {
    private val key = "stub-product-api-key"

    @Test
    fun priceDependsOnTheStore() = runBlocking {
        val products = api<ProductService>()
        val kyiv = products.getProductPrice(key, "12", "4820000000011").body()!!
        val lviv = products.getProductPrice(key, "34", "4820000000011").body()!!
        assertEquals("41.90", kyiv.price.price)
        assertNull(kyiv.discount)
        assertEquals("38.90", lviv.price.pricePromo)
        assertEquals(5001, lviv.discount.actionId)
    }

    @Test
    fun unknownBarcodeIs404() = runBlocking {
        assertEquals(404, api<ProductService>().getProductPrice(key, "12", "4820000009999").code())
    }

    @Test
    fun wrongKeyIs401WithADescription() = runBlocking {
        val response = api<ProductService>().getProductPrice("other", "12", "4820000000011")
        assertEquals(401, response.code())
        assertEquals("Invalid api key", JSONObject(response.errorBody()!!.string()).getString("description"))
    }

    @Test
    fun descriptionInTheLanguageAndImageWhereThereIsOne() = runBlocking {
        val products = api<ProductService>()
        val description = products.getProductDescription(key, "en", "100028").body()!!
        assertEquals("ok", description.result)
        assertEquals("Ground coffee 250 g", description.products[0].name)
        assertEquals("ok", products.getProductImage(key, "4820000000035").body()!!.result)
        assertEquals(404, products.getProductImage(key, "4820000000042").code())
    }
}
