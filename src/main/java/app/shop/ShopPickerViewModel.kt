/*
 * Backs a shop and city picker: it reads the user's saved shop, builds the city list with that
 * shop's city marked and moved first, and loads the chosen city's shops with the saved shop marked
 * and moved first. Data flows from citiesLazy through citiesWithSelection, whose selected city
 * triggers reloadShops, which fills shopsLiveData and loadingState. selectedShop and selectedCity
 * are shared state written by the loaders, saveShop, selectCity and clearSelection, and
 * autoSelectCity reads them to re-mark cities. The remaining methods schedule sync jobs, clear
 * user data, send the push token and raise one-shot events.
 */
package app.shop

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.ShopState
import app.banners.BannersRepository
import app.locale.LocaleManager
import app.metro.loyalty.LoyaltyRepository
import app.metro.loyalty.UserLoyaltySource
import app.repository.ScannerRepository
import app.repository.ShopRepository
import app.repository.UserRepository
import app.ui.BooleanLiveDataViewModel
import app.ui.LoadState
import app.ui.SingleEventViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import delegates.getValue
import events.EmptyShopEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.SyncScheduler
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.model.City
import usershop.UserShopRepository
import java.util.Collections

class ShopPickerViewModel(
    private val userRepository: UserRepository,
    private val jobManager: SyncScheduler,
    private val userShopRepository: UserShopRepository,
    private val shopsRepository: ShopRepository,
    bannersRepo: BannersRepository,
    private val scannerRepository: ScannerRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val userLoyaltySource: UserLoyaltySource
) : BooleanLiveDataViewModel() {
    private var pushToken: String? = null

    /**
     * Written by citiesLazy, loadAddress, saveShop and clearSelection, and also settable from
     * outside.
     */
    var selectedShop: Shop? = null
    var selectedCity: City? = null
        private set

    val emptyStateEvent = SingleEventViewModel<EmptyShopEvent>()
    val countryEvent = SingleEventViewModel<String>()
    val cleanupEvent = SingleEventViewModel<Unit>()

    val userNameField = ObservableField<String?>()
    val userData = userRepository.getSyncStatus()
    val addressField = ObservableField<String?>()
    val cityNameField = ObservableField<String?>()

    val shopsLiveData = MutableLiveData<List<Shop>>()
    val loadingState = MutableLiveData<LoadState>()
    val errorEvent = SingleEventViewModel<String>()

    val banners by bannersRepo.state

    /**
     * Emits a single value: the saved shop when the shop state is SuccessState, otherwise null, so
     * that no city is marked further down.
     */
    private val citiesLazy by lazy {
        liveData(Dispatchers.Main) {
            val shopState = userShopRepository.loadShopState()
            if (shopState !is ShopState.SuccessState) {
                emit(null)
                selectedShop = null
            } else {
                val shop = shopState.shop
                emit(shop)
                selectedShop = shop
            }
        }
    }

    /**
     * Each shop emission switches to the repository's cities LiveData. For example, cities [A id
     * 1, B id 2] and shop.cityId 2 mark B, swap it to give [B, A] and call reloadShops(2). The
     * list from map is thrown away, since the loop runs only for its side effects.
     */
    val citiesWithSelection = citiesLazy.switchMap { shop ->
        shopsRepository.getCities().map { cities ->
            if (shop != null && cities != null) {
                cities.map {
                    it.isSelected = it.id == shop.cityId

                    if (it.isSelected) {
                        setCurrentCity(it)
                        // Swaps in place inside the list the repository emitted.
                        Collections.swap(cities, 0, cities.indexOf(it))

                        reloadShops(it.id)
                    }
                }
            }

            // A null city list becomes an empty list.
            cities.orEmpty()
        }
    }

    /**
     * Calls getUser() again on each access. userUpdates reads through this getter.
     */
    val user
        get() = userRepository.getUser()

    val userUpdates
        get() = user

    val messageEvent = SingleEventViewModel<String>()

    fun initialize() {
        viewModelScope.launch { shopsRepository.loadCities() }
    }

    /** Syncs the user; changed customer data raises userData. */
    fun onScreenReady() {
        viewModelScope.launch { userRepository.syncUserWithServer() }
    }

    /**
     * The cities sync job is scheduled as soon as the view model is built.
     */
    init {
        jobManager.scheduleCities()
    }

    private fun reloadShops(cityId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadState.LOADING

            // A null result is treated as a city with no shops.
            val shops = shopsRepository.fetchShopsForCity(cityId) ?: emptyList()

            userShopRepository.loadShopState()
            var selected: Shop? = null
            // Marks the shop equal to the saved one and keeps the saved shop in selected for the
            // reorder below.
            shops.map {
                val state = userShopRepository.loadShopState()
                val selectedShop = if (state is ShopState.SuccessState) state.shop.also { shop -> selected = shop } else null
                it.isSelected = it == selectedShop
            }

            // The selected shop goes to the top of the list
            if (shops.contains(selected)) {
                // With shops [X, Y, Z] and Z saved, indices 0 and 2 are swapped, giving [Z, Y, X].
                Collections.swap(shops, 0, shops.indexOf(selected))
            }

            // The city name comes from the first shop, so an empty list leaves the field as it
            // was.
            if (shops.isNotEmpty()) cityNameField.set(shops.first().city)

            // The list is published before the state becomes READY.
            shopsLiveData.value = shops
            loadingState.value = LoadState.READY
        }
    }

    private fun clearUserData() = viewModelScope.launch(Dispatchers.Main) {
        userRepository.deleteUser()
    }

    private fun resetAll() {
        // The delete is launched without being awaited, so the event and the job scheduling below
        // happen right away.
        clearUserData()
        cleanupEvent.postClearValue()
        jobManager.scheduleAll()
    }

    /**
     * For city "Lviv" and address "Street 5", this gives "Lviv, Street 5".
     */
    private fun formatAddress(shop: Shop): String = buildString {
        append(shop.city)
        append(", ")
        append(shop.address)
    }

    fun loadUserName() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the first emission of the flow is read. A null value sets the field to null.
            userLoyaltySource.getLoyaltyFlow().first().let {
                userNameField.set(it?.status)
            }
        }
    }

    fun loadAddress(placeholder: String) {
        // The field is blanked at once and filled after the shop state loads.
        addressField.set("")

        viewModelScope.launch(Dispatchers.Main) {
            val shopState = userShopRepository.loadShopState() as? ShopState.SuccessState
            selectedShop = shopState?.shop

            val shop = selectedShop
            if (shop != null) {
                addressField.set(formatAddress(shop))
                cityNameField.set(shop.city)
            } else {
                // With no saved shop state, it falls back to getSelectedShop and then to the
                // placeholder. The city name is not touched on this path.
                userShopRepository.getSelectedShop()?.let { addressField.set(formatAddress(it)) } ?: addressField.set(placeholder)
            }
        }
    }

    fun startSync() {
        jobManager.scheduleBanners()
    }

    fun syncAllData() {
        viewModelScope.launch(Dispatchers.IO) {
            // All the work runs on Main, in this order: verify the phone, reset, then clear the
            // scanner, the loyalty cache and the user shops.
            withContext(Dispatchers.Main) {
                userRepository.verifyPhone()
                resetAll()

                scannerRepository.clearScanner()
                loyaltyRepository.clearCache()
                userShopRepository.clearUserShops()
            }
        }
    }

    fun selectShop(shop: Shop) {
        // Only reloads the shop's city. Nothing is saved and selectedShop is not set.
        reloadShops(shop.cityId)
    }

    fun selectCity(city: City) {
        // Set before the reload so that autoSelectCity gives this city priority.
        selectedCity = city
        reloadShops(city.id)
    }

    fun saveShop(store: Shop) {
        viewModelScope.launch(Dispatchers.Main) {

            // The shop is persisted first, then local state and the address field follow.
            userShopRepository.selectShop(store)
            selectedShop = store
            addressField.set(formatAddress(store))
        }
    }

    fun requestPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> onPushTokenReceived(task) }
    }

    private fun onPushTokenReceived(task: Task<String>) {
        // A failed task is ignored. A success stores the token and sends it to the user
        // repository.
        if (task.isSuccessful) {
            val token = task.result
            pushToken = token
            viewModelScope.launch {
                userRepository.updateRegistrationId(token)
            }
        }
    }

    fun setCurrentCity(it: City?) {
        this.selectedCity = it
    }

    fun updateCityPlaceholder(placeholder: String) {
        var success = false

        // Reads the current cities value. If it is null or has no marked city, the placeholder is
        // used.
        citiesWithSelection.value?.find { it.isSelected }
            ?.let {
                cityNameField.set(it.name)
                success = true
            }

        if (!success) cityNameField.set(placeholder)
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.Main) {
            userRepository.syncUserWithServer()
        }
    }

    fun changeCountry(iso: String) {
        // Acts only when iso differs from the current language: it reschedules every sync and
        // posts the code.
        if (iso != LocaleManager.instance.currentLanguage) {
            jobManager.scheduleAll()
            countryEvent.postValue(iso)
        }
    }

    fun loadLoyaltyState() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val state = userShopRepository.loadShopState()) {
                // Empty state raises emptyStateEvent and errors raise errorEvent. Success and any
                // other state do nothing.
                ShopState.EmptyState.INSTANCE -> emptyStateEvent.value = EmptyShopEvent
                is ShopState.ErrorState -> errorEvent.value = state.message
                else -> {}
            }
        }
    }

    fun clearSelection() {
        selectedShop = null
        selectedCity = null
        // With both selections cleared, autoSelectCity unmarks every city.
        autoSelectCity()

        cityNameField.set("")
    }

    fun autoSelectCity() {
        // Priority goes to selectedCity, then to selectedShop's cityId, else every flag is
        // cleared. Only the flags change and the LiveData does not re-emit.
        if (selectedCity != null) citiesWithSelection.value?.forEach { it.isSelected = selectedCity?.id == it.id }
        else if (selectedShop != null) citiesWithSelection.value?.forEach { it.isSelected = selectedShop?.cityId == it.id }
        else citiesWithSelection.value?.forEach { it.isSelected = false }
    }

    /**
     * Reloads the cities only. shopsLiveData is left unchanged.
     */
    fun clearShops() {
        viewModelScope.launch {
            shopsRepository.loadCities()
        }
    }
}
