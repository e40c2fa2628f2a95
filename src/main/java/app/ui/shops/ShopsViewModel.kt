/*
 * Exposes the repository's shop list and load status to the UI and turns user actions into
 * repository or scheduler calls. Repository calls run on the IO dispatcher inside viewModelScope,
 * and outcomes reach observers as one-off events rather than return values.
 */
package app.ui.shops

import androidx.lifecycle.viewModelScope
import app.event.Signal
import delegates.getValue
import app.repository.ShopRepository
import app.adapters.ShopState
import usershop.UserShopRepository
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.SyncScheduler
import ua.torreren.app.data.local.db.entity.Shop

class ShopsViewModel(
        shopsRepo: ShopRepository,
        private val jobManager: SyncScheduler,
        private val userShopRepository: UserShopRepository
) : BooleanLiveDataViewModel() {
    val selectedShopEvent = SingleEventViewModel<Shop>()
    private val shopsSource = shopsRepo.getShops()
    private val shopsStateSource = shopsRepo.getShopsStatus()
    val shops by shopsSource
    val shopsState by shopsStateSource
    /**
     * Held for the UI only; nothing in this class reads or sets it, and the same goes for
     * cameraPosition.
     */
    var selectedShopId: String? = null

    val loadingEvent = SingleEventViewModel<Signal>()
    val errorEvent = SingleEventViewModel<String>()

    var cameraPosition: CameraPosition? = null

    fun loadShops() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // An empty state emits the loading signal and an error state emits its message;
                // any other state emits nothing.
                when (val it = userShopRepository.loadShopState()) {
                    ShopState.EmptyState.INSTANCE -> loadingEvent.postValue(Signal)
                    is ShopState.ErrorState -> errorEvent.postValue(it.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * This only schedules a sync job; nothing here waits for it or emits an event.
     */
    fun refresh() {
        jobManager.scheduleShops()
    }

    fun selectShopById(id: String) {
        viewModelScope.launch {
            // The search covers only the list already held, so if shops have not loaded or no id
            // matches, no selection event is sent.
            val shop = shops.value?.firstOrNull { it.id == id }
            if(shop != null) {
                selectedShopEvent.value = shop
            }
        }
    }

    /**
     * Unlike selectShopById, this stores the choice through the user shop repository and emits no
     * event.
     */
    fun selectShop(store: Shop) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userShopRepository.selectShop(store)
            }
        }
    }
}
