package app.repository

import androidx.lifecycle.MutableLiveData
import api.ShopService
import app.adapters.Log2
import app.content.CatalogDao
import app.locale.LocaleManager
import app.ui.LoadState
import session.SessionProvider
import ua.torreren.app.data.local.db.entity.Catalog

/** The current catalogs: fetched, stored, and published from the store (the stored ones when the fetch fails). */
class CatalogRepository(
    private val sessionProvider: SessionProvider,
    private val apiClient: ShopService,
    private val catalogDao: CatalogDao
) {
    val catalogs = MutableLiveData<Catalog?>()
    val state = MutableLiveData<LoadState>()

    suspend fun loadCatalogs() {
        state.postValue(LoadState.LOADING)
        try {
            val session = sessionProvider.getSession()
            apiClient.getCatalog(session.token, session.cardId, LocaleManager.instance.currentLanguage)
                .data?.let(catalogDao::insertCatalog)
            state.postValue(LoadState.READY)
        } catch (error: Throwable) {
            Log2.d(error)
            state.postValue(LoadState.ERROR)
        }
        catalogs.postValue(catalogDao.getCatalog())
    }
}
