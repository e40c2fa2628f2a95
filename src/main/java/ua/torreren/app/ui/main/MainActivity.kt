/*
 * Hosts the main screen: a bottom navigation with one navigation graph per tab, a toolbar bound to
 * the active tab's NavController, and a chain of store and city picker dialogs. View-model
 * LiveData drives it: a language event recreates the activity, a cleanup event moves to
 * authorization, shop updates reopen the store picker on the home destination, and user updates
 * refresh the card number. Navigation is built in onCreate on a fresh start, or in
 * onRestoreInstanceState after a restore. Every controller emission records the previous and
 * current tab for back handling.
 */
package ua.torreren.app.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.BaseBindingActivity
import app.ui.SingleEventViewModel
import card.CardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.MainActivityBinding
import app.dialogs.StatusDialog
import extensions.setupWithNavController
import keyboard.KeyboardDetector
import keyboard.KeyboardWatcher
import app.locale.LocaleManager
import app.shop.BottomNavListener
import app.shop.MainController
import app.shop.ShopPickerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialogs2.CityPickerDialog
import app.dialogs2.StorePickerDialog
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.model.City
import ua.torreren.app.ui.auth.AuthorizationActivity
import app.adapters.CardEvent
import util.ConnectivityChecker
import util.LocaleStore
import app.adapters.Log2

class MainActivity : BaseBindingActivity<MainActivityBinding, ShopPickerViewModel>(), MainController {
    /**
     * Holds the LiveData returned by setupWithNavController; it stays null until setupNavigation
     * runs, and every reader handles that null by skipping its work or returning false.
     */
    private var navDestinationData: LiveData<NavController>? = null
    /**
     * Shifted on each controller emission: moving from the home graph to the catalog graph makes
     * previousTabId the home id and currentTabId the catalog id.
     */
    private var previousTabId: Int? = null
    private var currentTabId: Int? = null
    private var keyboardDetector: KeyboardDetector? = null
    /**
     * The single open picker dialog; each transition dismisses it and nulls it before opening the
     * next one.
     */
    private var dialog: Dialog? = null
    private val viewModelLazy = viewModel<ShopPickerViewModel>()
    private val localeStoreLazy = inject<LocaleStore>()
    private val cardPresenterLazy = inject<CardViewModel>()
    /**
     * Bound to the main looper; it runs the delayed home check and is cleared in onPause.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val eventBus = SingleEventViewModel<Unit>()
    
    /**
     * Destinations treated as top level, so the toolbar shows no Up arrow on them.
     */
    private val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(
        setOf(R.id.home, R.id.catalog, R.id.userShopping, R.id.productScanner, R.id.profileFragment)
    )

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getVariableId(): Int?
        = 17

    override fun createViewModel(): ShopPickerViewModel {
        return viewModelLazy.value
    }

    override fun onBindingReady() {
        // Null language values are ignored; a non-null one triggers a full recreate.
        createViewModel().countryEvent?.observe(this, Observer {
            it?.let { language ->
                applyLanguage(language)
            }
        })

        createViewModel().cleanupEvent?.observe(this, Observer {
            openAuthorization()
        })

        // Opens the store picker only when no dialog is already showing and the current
        // destination is homeFragment; a missing controller counts as not home.
        createViewModel().shopsLiveData?.observe(this, Observer {
            if (dialog?.isShowing != true) {
                val isHome = navDestinationData?.value?.takeIf { controller ->
                    controller.currentDestination?.id == R.id.homeFragment
                } != null
                if (isHome) {
                    showShopDialog(createViewModel().selectedShop)
                }
            }
        })

        createViewModel().userUpdates?.observe(this, Observer { userEntity ->
            obtainCardPresenter().updateCardNumber(userEntity?.cardNumber ?: "")
        })
    }

    /**
     * The order matters: the language is changed and the store reset before recreate, so the new
     * instance starts with the new locale.
     */
    private fun applyLanguage(language: String) {
        LocaleManager.instance.changeLanguage(this, language)
        obtainLocaleStore().reset()
        recreate()
    }

    override fun showToolbar() {
        binding.mainToolbar.visibility = View.VISIBLE
        binding.mainToolbar.elevation = resources.getDimension(R.dimen.default_toolbar_elevation)
    }

    override fun hideToolbar() {
        binding.mainToolbar.visibility = View.GONE
    }

    fun getEventBus(): SingleEventViewModel<Unit> = eventBus

    override fun selectTab(tabId: Int) {
        // Any exception from changing the selection is logged through Log2.d instead of being
        // propagated.
        runCatching { binding.mainBottomNavigation.selectedItemId = tabId }
            .onFailure { error -> Log2.d(error) }
    }

    override fun openMenu() {
        binding.mainBottomNavigation.selectedItemId = R.id.homeFragment
        // Deferred by 20 ms instead of running inline, so it reads the controller after the
        // reselection above has been handled; the store dialog still opens at once.
        handler.postDelayed({ navigateHomeIfNeeded() }, 20)
        showShopDialog(createViewModel().selectedShop)
    }

    override fun showPreviousTab() {
        // Falls back to the home tab when no previous tab has been recorded.
        previousTabId?.let { selectTab(it) } ?: selectTab(R.id.home)
    }

    override fun showHome() {
        binding.mainToolbar.elevation = 0f
    }

    override fun showBottomNavigation() {
        binding.mainBottomNavigation.visibility = View.VISIBLE
    }

    override fun hideBottomNavigation() {
        binding.mainBottomNavigation.visibility = View.GONE
    }

    private fun navigateHomeIfNeeded() {
        val controller = navDestinationData?.value ?: return
        val isHome = controller.currentDestination?.id == R.id.homeFragment
        
        if (!isHome) {
            selectTab(R.id.home)
        }
    }

    override fun onBackPressed() {
        // Back from the third bottom-menu item returns to the previous tab instead of leaving; any
        // other tab uses the default back behaviour.
        if (binding.mainBottomNavigation.selectedItemId == getBottomNavItem(2).itemId) {
            showPreviousTab()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 13 and later, POST_NOTIFICATIONS is requested only when notifications are
        // currently disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // After a restore, onRestoreInstanceState calls setupNavigation instead, so it runs once
        // per creation.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        // initialize runs before onScreenReady, and the keyboard watcher is created over the root
        // view between the two calls.
        createViewModel().initialize()
        keyboardDetector = KeyboardWatcher(this, binding.root as ViewGroup)
        createViewModel().onScreenReady()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    private fun setupNavigation() {
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.catalog,
            R.navigation.product_scanner,
            R.navigation.user_shopping,
            R.navigation.profile
        )

        val controllerData = binding.mainBottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.mainHostNavFragment,
            intent = intent
        )

        // Each emission tracks a scanner-tab analytics event when the graph is productScanner,
        // shifts the tab ids and rebinds the toolbar to the new controller.
        controllerData.observe(this, Observer { controller ->
            if (controller.graph.id == R.id.productScanner) {
                analytics.track(CardEvent.TAB_SCANNER_PRESSED)
            }
            previousTabId = currentTabId
            currentTabId = controller.graph.id
            binding.mainToolbar.setupWithNavController(controller, appBarConfiguration)
        })

        navDestinationData = controllerData
        setSupportActionBar(binding.mainToolbar)
        // Toolbar navigation clicks go through onBackPressed, so the third-tab back rule applies
        // there too.
        binding.mainToolbar.setNavigationOnClickListener { 
            onNavigationUpClick(it)
        }

        BottomNavListener(binding.mainBottomNavigation).restoreListener()
    }

    private fun onNavigationUpClick(view: View) {
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false while no controller exists.
        return navDestinationData?.value?.navigateUp() ?: false
    }

    /**
     * Clears the view model's shops before showing the city picker; picking a city or going back
     * each lead to their own handler below.
     */
    private fun showChoiceCityDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
        createViewModel().clearShops()
        dialog = CityPickerDialog(
            this,
            { city -> clickItemCity(city) },
            { clickBackCityDialog() }
        ).also { it.show() }
    }

    private fun clickBackCityDialog() {
        // Posts a prompt message, then returns to the store picker with the currently selected
        // shop.
        createViewModel().messageEvent.postValue(resources.getString(R.string.choice_my_city))
        showShopDialog(createViewModel().selectedShop)
    }

    private fun showShopDialog(selectedShop: Shop?) {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
        // When offline, the old dialog is still dismissed but nothing new is shown.
        if (!ConnectivityChecker.isOnline(this@MainActivity)) {
            return
        }
        dialog = StorePickerDialog(
            this@MainActivity,
            selectedShop,
            { shop -> choseNewShop(shop) },
            { closeDialog() },
            { showChoiceCityDialog() }
        ).also { it.show() }
    }

    private fun closeDialog() {
        // Emits Unit to eventBus listeners and clears the selection; the dialog reference is
        // dropped without calling dismiss.
        eventBus.setValue(Unit)
        dialog = null
        createViewModel().clearSelection()
    }

    private fun choseNewShop(newShop: Shop) {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
        createViewModel().saveShop(newShop)
    }

    private fun clickItemCity(city: City) {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
        // selectCity is called before setCurrentCity.
        createViewModel().selectCity(city)
        createViewModel().setCurrentCity(city)
    }

    val shopPicker get() = createViewModel()

    override fun getBottomNavigation(): BottomNavigationView = binding.mainBottomNavigation

    override fun getKeyboardDetector(): KeyboardDetector? = keyboardDetector

    override fun onStart() {
        super.onStart()
        keyboardDetector?.startListening()
    }

    override fun onResume() {
        super.onResume()
        // Observed only between onResume and onPause; the observer is removed in onPause.
        createViewModel().userData.observe(this, gpsObserver)
    }

    /**
     * Resets the value to false before showing StatusDialog, because LiveData redelivers its
     * latest value to the observer re-added in onResume, and a stored true would show the dialog
     * again.
     */
    private fun handleGpsEnabled(enabled: Boolean) {
        if (enabled) {
            createViewModel().userData.value = false
            StatusDialog.Companion(null).show(this)
        }
    }

    override fun onPause() {
        super.onPause()
        createViewModel().userData.removeObserver(gpsObserver)
        // Drops any pending delayed home check so it cannot run while paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        keyboardDetector?.stopListening()
    }

    private fun openAuthorization() {
        startActivity(Intent(this, AuthorizationActivity::class.java))
        finish()
    }

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * activity is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onNotificationPermissionResult(granted) }

    /**
     * Kept as a single instance so that removeObserver in onPause removes the same observer added
     * in onResume.
     */
    private val gpsObserver = Observer<Boolean> { status ->
        handleGpsEnabled(status)
    }

    private fun obtainLocaleStore(): LocaleStore = localeStoreLazy.value

    private fun obtainCardPresenter(): CardViewModel = cardPresenterLazy.value

    /**
     * Looks up an item by its position in the bottom menu, not by its id.
     */
    private fun getBottomNavItem(index: Int): MenuItem {
        return binding.mainBottomNavigation.menu.getItem(index)
    }

    private fun onNotificationPermissionResult(granted: Boolean) {
    }

    companion object
}
