package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.adapters.ShopState
import app.repository.ShopRepository
import app.repository.SignedInTest
import app.repository.UserRepository
import app.ui.bannerdetails.BannerViewModel
import app.ui.shops.ShopsViewModel
import app.catalog.CatalogViewModel
import events.EmptyState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import ua.torreren.app.data.model.City
import ua.torreren.app.data.model.banner.BannerDetails
import usershop.UserShopRepository

class ShopPickerViewModelTest : SignedInTest() {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }


    /** Lets coroutines that hop between the main looper and other threads finish. */
    private fun settle() = repeat(10) {
        idle()
        Thread.sleep(50)
    }

    private fun <T> received(live: app.ui.SingleEventViewModel<T>): MutableList<T?> =
        mutableListOf<T?>().also { list -> live.observe(owner) { list.add(it) } }

    @Test
    fun aCityListsItsShopsAndThePickedShopBecomesTheFavourite() = runBlocking {
        val picker = api<ShopPickerViewModel>()
        picker.selectCity(City(2, "Lviv", ""))
        settle()
        val lviv = picker.shopsLiveData.value!!.single()
        assertEquals("34", lviv.id)

        picker.saveShop(lviv)
        settle()
        assertEquals("34", (api<UserShopRepository>().loadShopState() as ShopState.SuccessState).shop.id)
        assertEquals("${lviv.city}, ${lviv.address}", picker.addressField.get())
    }

    @Test
    fun withoutAFavouriteShopTheScreensAskForOne() {
        val picker = api<ShopPickerViewModel>()
        val events = received(picker.emptyStateEvent)
        picker.loadLoyaltyState()
        settle()
        assertSame(EmptyState, events.single())

        val shops = api<ShopsViewModel>()
        val signals = received(shops.loadingEvent)
        shops.loadShops()
        settle()
        assertSame(EmptyState, signals.single())
    }

    @Test
    fun logoutDeletesTheUserAndSignalsTheShellToSignIn() = runBlocking {
        val picker = api<ShopPickerViewModel>()
        val cleanups = received(picker.cleanupEvent)
        picker.syncAllData()
        settle()
        assertNull(api<UserRepository>().getUserFlow().first())
        assertEquals(1, cleanups.size)
        assertNull(api<UserShopRepository>().getSelectedShop())
    }

    @Test
    fun onlyAnotherLanguageChangesTheCountry() {
        val picker = api<ShopPickerViewModel>()
        val languages = received(picker.countryEvent)
        picker.changeCountry(app.locale.LocaleManager.instance.currentLanguage)
        picker.changeCountry("uk")
        settle()
        assertEquals(listOf<String?>("uk"), languages)
    }

    @Test
    fun aBannerPageComesFromTheBackendAndTheCatalogGetsTheCardNumber() = runBlocking {
        api<app.banners.BannersRepository>().loadBanners()
        settle()
        val banner = api<app.banners.BannersRepository>().state.value!!.extra.banners.first()
        val page = api<BannerViewModel>()
        page.loadBanner(banner)
        settle()
        assertTrue((page.bannerResult.value as BannerDetails).title!!.isNotEmpty())

        val catalog = api<CatalogViewModel>()
        val numbers = received(catalog.cardNumberState)
        catalog.loadCardNumber()
        settle()
        assertEquals(listOf<String?>("2000000000015"), numbers)
    }

    @Test
    fun aCityWithTheFavouriteShopComesFirstAndIsMarked() = runBlocking {
        api<UserShopRepository>().selectShop(api<ShopRepository>().fetchShopsForCity(2)!!.single())
        val picker = api<ShopPickerViewModel>()
        picker.citiesWithSelection.observe(owner) {}
        api<ShopRepository>().loadCities()
        settle()
        val cities = picker.citiesWithSelection.value!!
        assertEquals(2, cities.first().id)
        assertTrue(cities.first().isSelected)
        assertEquals(2, picker.selectedCity!!.id)
    }
}
