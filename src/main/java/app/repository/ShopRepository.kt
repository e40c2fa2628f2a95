/*
 * Loads cities and shops from the shop service and publishes them through LiveData. Each request
 * sends the current session's token and card id plus the current language, and the injected
 * converters map the API objects. Each loader posts LOADING, fetches, posts the list, then posts
 * READY. The fetch helpers log any Throwable and return null, so READY is posted even after a
 * failure. Fetched shops are written to the DAO and read back from it when a fetch fails, while
 * cities have no local copy and fall back to an empty list.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import api.ShopService
import app.adapters.Log2
import app.content.ShopDao
import app.locale.LocaleManager
import converter.Converter
import session.SessionProvider
import app.ui.LoadState
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.model.City
import ua.torreren.app.data.network.entity.api.ApiCity
import ua.torreren.app.data.network.entity.api.ApiShop

class ShopRepository(
    private val sessionProvider: SessionProvider,
    private val apiClient: ShopService,
    private val shopsDao: ShopDao,
    private val shopMapper: Converter<ApiShop, Shop>,
    private val cityMapper: Converter<ApiCity, City>
) {
    /**
     * postValue is used throughout, so the suspend loaders may run off the main thread.
     */
    private val shopsStatus = MutableLiveData<LoadState>()
    private val shops = MutableLiveData<List<Shop>?>()

    private val citiesStatus = MutableLiveData<LoadState>()
    private val cities = MutableLiveData<List<City>?>()

    suspend fun loadCities() {
        citiesStatus.postValue(LoadState.LOADING)
        val response = fetchCities()
        // A null result from a failure or null data becomes an empty list, not null.
        cities.postValue(response ?: emptyList())
        citiesStatus.postValue(LoadState.READY)
    }

    suspend fun loadShops() {
        shopsStatus.postValue(LoadState.LOADING)
        val response = fetchShops()
        // The stored shops are replaced only when the fetch returned a list, and a null result
        // leaves the DAO untouched.
        response?.let { shopsDao.replaceAll(it) }
        // Falls back to the locally stored shops when the request failed
        shops.postValue(response ?: shopsDao.getAll())
        shopsStatus.postValue(LoadState.READY)
    }

    private suspend fun fetchCities(): List<City>? {
        return try {
            val session = sessionProvider.getSession()
            val response = apiClient.getCities(
                session.token, session.cardId, LocaleManager.instance.currentLanguage
            )
            // Null data in an otherwise successful response yields null, which callers treat the
            // same as a failure.
            response.data?.map(cityMapper::convert)
        } catch (error: Throwable) {
            Log2.d(error)
            return null
        }
    }

    /**
     * The result is returned directly and never goes to the LiveData or the DAO, and the city id
     * is sent as its decimal string.
     */
    suspend fun fetchShopsForCity(cityId: Int): List<Shop>? {
        return try {
            val session = sessionProvider.getSession()

            val shops = apiClient.getCityShops(
                cityId.toString(), session.token, session.cardId, LocaleManager.instance.currentLanguage
            )
            shops.data?.map(shopMapper::convert)
        }catch (error: Throwable) {
            Log2.d(error)
            return null
        }
    }

    private suspend fun fetchShops(): List<Shop>? {
        return try {
            val session = sessionProvider.getSession()
            val response = apiClient.getShops(
                session.token, session.cardId, LocaleManager.instance.currentLanguage
            )
            response.data?.map(shopMapper::convert)
        } catch (error: Throwable) {
            Log2.d(error)
            return null
        }
    }

    /**
     * Returns the MutableLiveData itself, so holders can also post to it.
     */
    fun getCities() = cities

    fun getShops() = shops

    fun getShopsStatus() = shopsStatus
}
