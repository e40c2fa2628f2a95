package app.repository

import app.banners.BannersMap
import app.banners.BannersRepository
import app.content.BannerDao
import app.content.CatalogDao
import app.ui.LoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class CatalogAndBannersTest : SignedInTest() {
    @Test
    fun currentCatalogsAreStoredAndStayPublishedWhenTheBackendIsDown() = runBlocking {
        val catalogs = api<CatalogRepository>()
        catalogs.loadCatalogs()
        idle()
        assertEquals(LoadState.READY, catalogs.state.value)
        assertEquals(2, api<CatalogDao>().getCatalog().catalogItems.size)

        servers.shop.stop()
        catalogs.catalogs.value = null
        catalogs.loadCatalogs()
        idle()
        assertEquals(LoadState.ERROR, catalogs.state.value)
        assertEquals(2, catalogs.catalogs.value!!.catalogItems.size)
    }

    @Test
    fun bannersAreStoredAndCachedOnesShowWhenTheBackendIsDown() = runBlocking {
        val banners = api<BannersRepository>()
        banners.loadBanners()
        idle()
        assertEquals(3, api<BannerDao>().getAll().size)
        val first = (banners.state.value!!.extra as BannersMap).banners.first()
        assertNotNull(banners.fetchBannerPage(first)!!.title)

        servers.shop.stop()
        banners.loadBanners()
        idle()
        assertEquals(LoadState.READY, banners.state.value!!.state)
        assertEquals(3, (banners.state.value!!.extra as BannersMap).banners.size)
    }
}
