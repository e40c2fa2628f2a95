package api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import util.HashUtils

class ShopServiceTest : NetworkTest() {
    private val card = "2000000000015"
    private val token = HashUtils.hash("android_$card")

    @Test
    fun citiesAndTheShopsOfACityComeInTheAskedLanguage() = runBlocking {
        val shops = api<ShopService>()
        assertEquals(listOf("Kyiv", "Lviv", "Odesa"), shops.getCities(token, card, "en").data!!.map { it.name })
        val lviv = shops.getCityShops("2", token, card, "uk").data!!
        assertEquals(listOf("Торрен Львів"), lviv.map { it.name })
        assertEquals(2, lviv[0].cityId)
    }

    @Test
    fun aTokenOfAnotherCardIsRefused() = runBlocking {
        val error = runCatching { api<ShopService>().getShops(HashUtils.hash("android_2000000000022"), card, "uk") }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun bannerLeadsToItsPageAndOnlyCurrentCatalogsAreListed() = runBlocking {
        val shops = api<ShopService>()
        val banner = shops.getBanners(token, card, "en").data!!.first()
        val page = shops.getPage(token, banner.internalPage, card, "en").data!!
        assertEquals("Open the catalog", page.buttonText)
        assertEquals(listOf("Home", "Groceries"), shops.getCatalog(token, card, "en").data!!.catalogItems.map { it.title })
        assertEquals("https://links.vendor.example/terms/en", shops.getTerms(token, card, "en").data!!.url)
    }

    @Test
    fun favouriteShopIsKeptForTheCard() = runBlocking {
        val shops = api<ShopService>()
        assertEquals("34", shops.addFavouriteShop(token, mapOf("main_shop_id" to "34"), card, "en").data!!.id)
        assertEquals(listOf("34"), shops.getFavouriteShops(token, card, "en").data!!.map { it.shop.id })
    }

    @Test
    fun deviceTokenIsRegisteredThenDeletedOnce() = runBlocking {
        val shops = api<ShopService>()
        assertTrue(shops.registerDevice(token, mapOf("registration_id" to "fcm-1", "device_id" to "robo")).data!!.active!!)
        assertEquals(204, shops.deleteDevice(token, mapOf("registration_id" to "fcm-1")).code())
        assertEquals(404, shops.deleteDevice(token, mapOf("registration_id" to "fcm-1")).code())
    }
}
