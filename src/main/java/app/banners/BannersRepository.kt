/*
 * Loads banners from the shop API using the session's token and card ID plus the current language,
 * keeps a copy in the local banner table, and publishes results through state as load events.
 * loadBanners first posts LOADING with an empty map, then READY built from the fresh list or, if
 * the request failed, the cached rows. fetchBannerPage fetches one banner's target page, and its
 * errors reach the caller.
 */
package app.banners

import androidx.lifecycle.MutableLiveData
import api.ShopService
import app.adapters.Log2
import app.content.BannerDao
import app.locale.LocaleManager
import app.ui.EventModel
import app.ui.LoadState
import session.SessionProvider
import java.security.NoSuchAlgorithmException
import ua.torreren.app.data.local.db.entity.BannerRemote
import ua.torreren.app.data.model.banner.Banner
import ua.torreren.app.data.model.banner.BannerDetails

class BannersRepository(
    private val sessionProvider: SessionProvider,
    private val apiClient: ShopService,
    private val bannersDao: BannerDao,
    private val bannerMapFactory: BannersStorage
) {
    val state = MutableLiveData<EventModel<BannersMap>>()

    /**
     * Any failure, including getting the session, is logged and turned into null, which
     * loadBanners treats as the signal to fall back to the cache.
     */
    private suspend fun fetchBanners(): List<BannerRemote>? {
        return try {
            val session = sessionProvider.getSession()

            val banners = apiClient.getBanners(
                authToken = session.token,
                cardID = session.cardId,
                lang = LocaleManager.instance.currentLanguage
            ).data
            
            banners
        } catch (error: Throwable) {
            Log2.d(error)
            null
        }
    }

    suspend fun loadBanners() {
        // postValue can be called from any thread, which matters since this suspend function may
        // not run on the main thread.
        state.postValue(EventModel(LoadState.LOADING, bannerMapFactory.create(emptyList())))
        // A non-null result, even an empty list, replaces the whole cached table and is used as
        // is; only null falls through to bannersDao.getAll().
        val banners = fetchBanners().takeIf { banners ->
            banners?.let {
                bannersDao.replaceAll(banners)
            }
            return@takeIf banners != null
        } ?: bannersDao.getAll()
        state.postValue(EventModel(LoadState.READY, bannerMapFactory.create(banners)))
    }

    @Throws(NoSuchAlgorithmException::class)
    suspend fun fetchBannerPage(banner: Banner): BannerDetails? {
        val session = sessionProvider.getSession()

        return apiClient
            .getPage(
                session.token,
                banner.targetPage,
                session.cardId,
                LocaleManager.instance.currentLanguage
            ).data
    }
}
