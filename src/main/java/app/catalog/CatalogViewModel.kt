package app.catalog

import androidx.lifecycle.viewModelScope
import app.adapters.ShopState
import app.repository.CatalogRepository
import app.repository.UserRepository
import usershop.UserShopRepository
import events.EmptyState
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel
import delegates.getValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import sync.SyncScheduler

class CatalogViewModel
    (
        catalogsRepo: CatalogRepository,
        private val jobManager: SyncScheduler,
        private val userShopRepository: UserShopRepository,
        private val userRepo: UserRepository
) : BooleanLiveDataViewModel() {

    val catalog by catalogsRepo.catalogs
    val state by catalogsRepo.state
    val loadingState = SingleEventViewModel<EmptyState>()
    val errorEvents = SingleEventViewModel<String>()
    val cardNumberState = SingleEventViewModel<String>()

    fun loadCatalog() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val shopState = userShopRepository.loadShopState()
                // This runs on the IO dispatcher, hence postValue; shop states other than Empty
                // and ErrorState post no event.
                if (shopState == ShopState.EmptyState.INSTANCE) loadingState.postValue(EmptyState)
                else if (shopState is ShopState.ErrorState) errorEvents.postValue(shopState.message)
            }
        }
    }

    fun loadCardNumber() {
        viewModelScope.launch(Dispatchers.Main) {
            // first() waits for one user value and then stops collecting, so later user changes
            // never reach cardNumberState.
            userRepo.getUserFlow().first()?.let {
                cardNumberState.postValue(it.cardNumber)
            }
        }
    }

    fun cancelJobs() = jobManager.scheduleCatalogs()
}
