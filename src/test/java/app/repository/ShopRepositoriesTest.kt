package app.repository

import app.adapters.ShopState
import app.content.ShopDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import usershop.UserShopRepository

class ShopRepositoriesTest : SignedInTest() {
    @Test
    fun citiesAndShopsLoadAndTheStoredShopsServeWhenTheBackendIsDown() = runBlocking {
        val shops = api<ShopRepository>()
        shops.loadCities()
        shops.loadShops()
        idle()
        assertEquals(listOf(1, 2, 3), shops.getCities().value!!.map { it.id })
        assertEquals(listOf("12", "14", "34", "51"), api<ShopDao>().getAll().map { it.id }.sorted())
        assertEquals(listOf("34"), shops.fetchShopsForCity(2)!!.map { it.id })

        servers.shop.stop()
        shops.loadShops()
        shops.loadCities()
        idle()
        assertEquals(4, shops.getShops().value!!.size)
        assertEquals(emptyList<Any>(), shops.getCities().value)
    }

    @Test
    fun favouriteShopIsSelectedLoadedAndCleared() = runBlocking {
        val userShops = api<UserShopRepository>()
        assertSame(ShopState.EmptyState.INSTANCE, userShops.loadShopState())

        val lviv = api<ShopRepository>().fetchShopsForCity(2)!!.single()
        assertEquals("34", (userShops.selectShop(lviv) as ShopState.SuccessState).shop.id)
        userShops.clearUserShops()
        assertNull(userShops.getSelectedShop())
        assertEquals("34", (userShops.loadShopState() as ShopState.SuccessState).shop.id)
        assertEquals(lviv, userShops.getSelectedShop())

        servers.shop.stop()
        assertTrue(userShops.loadShopState() is ShopState.ErrorState)
        assertEquals(lviv, userShops.getSelectedShop())
    }

    @Test
    fun termsComeFromTheBackendAndTheLastAddressServesOffline() = runBlocking {
        val terms = api<TermsRepository>()
        terms.loadTerms()
        idle()
        val url = terms.url.value!!
        assertTrue(url.startsWith("https://links.vendor.example/terms/"))

        servers.shop.stop()
        terms.url.value = null
        terms.loadTerms()
        idle()
        assertEquals(url, terms.url.value)
    }
}
