/*
 * Shows the shops on a Google map in a dialog fragment, with a marker per shop, search
 * suggestions, and a bottom-sheet card for the chosen shop. onViewCreated starts the MapView and
 * asks the activity-scoped ShopsViewModel to load data. The observers in onViewReady cache the
 * list in `shops` and redraw markers and suggestions once the map exists. onMapReady renders
 * whatever is already cached, so the list and the map may arrive in either order. Marker taps,
 * suggestion picks and view-model events all end in selectShop, while hiding the sheet clears the
 * selected id again.
 */
package ua.torreren.app.ui.shopping

import adapters.ShopSuggestionAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.SearchManager
import android.app.SearchableInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.shop.BaseDialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.maps.android.SphericalUtil
import app.databinding.ProfileShoppingBinding
import app.dialogs.StatusDialog
import listeners.TouchTapListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.ui.shops.ShopsViewModel
import app.ui.LoadState
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.ui.main.MainActivity
import app.adapters.CardEvent
import app.adapters.ExternalIntentsKt.openMap

/**
 * MapView does not follow the fragment lifecycle by itself, so each lifecycle callback below
 * forwards to binding.mapView. That covers create, start, resume, pause, stop, destroyView and low
 * memory.
 */
class ProfileShoppingFragment : BaseDialogFragment<ProfileShoppingBinding, ShopsViewModel>(),
        OnMapReadyCallback, StatusDialog.ResultListener, GoogleMap.OnMarkerClickListener {

    /**
     * Assigned in setupBottomSheet during onViewCreated. Before that, isSheetVisible,
     * collapseBottomSheet and selectShop would throw UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * Set by the view model's selected-shop event and consumed once by focusPendingShop when the
     * map becomes ready.
     */
    private var selectedShop: Shop? = null
    private var searchAutoComplete: SearchView.SearchAutoComplete? = null
    private var shopAdapter: ShopSuggestionAdapter? = null
    private var googleMap: GoogleMap? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null
    private var errorDialog: StatusDialog? = null
    /**
     * Latest list emitted by the view model, kept so onMapReady and marker taps can use it. It is
     * null until the first emission, and renderShops treats null as an empty list.
     */
    private var shops: List<Shop>? = null
    private val analyticsTracker get() = analytics
    private val ProfileShoppingBinding.shopLocation get() = actionButton
    /**
     * Fallback centre used by resetCamera at zoom 5.
     */
    private val defaultLocation = LatLng(50.4547, 30.5238)

    /**
     * Starts disabled. The sheet callback enables it while the card settles into view and disables
     * it once hidden, so back only intercepts presses while the card is showing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            collapseBottomSheet()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupSearchMenu(menu.findItem(R.id.action_search))
    }

    override fun onDestroyView() {
        // Saving the camera before clearing lets restoreCameraPosition return to the same view
        // after the view is recreated. Nulling googleMap turns later observer and location
        // callbacks into no-ops through their safe calls.
        viewModel.cameraPosition = googleMap?.cameraPosition
        googleMap?.clear()
        googleMap = null
        binding.mapView.onDestroy()

        super.onDestroyView()
    }

    fun collapseBottomSheet() {
        if (isSheetVisible()) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The list item hides itself, and onPrepareOptionsMenu shows it again the next time the
        // menu is prepared.
        if (item.itemId == R.id.menu_list) {
            item.isVisible = false
            showShopList()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // The layout variable `fragment` is bound only between onResume and onPause.
        binding.fragment = null
    }

    /**
     * Both items are forced visible on every prepare, undoing the hides made in
     * onOptionsItemSelected and the search expand listener. The search view is then wired again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_search)?.let {
            it.isVisible = true
        }
        menu.findItem(R.id.menu_list)?.let {
            it.isVisible = true
        }

        setupSearchMenu(menu.findItem(R.id.action_search))
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Code 1 matches the request in enableMyLocation, and only index 0 is checked because only
        // one permission is requested. On grant, enableMyLocation takes its granted branch and
        // creates the client before fetchLastLocation uses it. A denial changes nothing.
        if (requestCode == 1 && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation()
            fetchLastLocation()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        analyticsTracker.track(CardEvent.MAP_PIN_PRESSED)

        // The tag holds the shop id written in addShopMarkers. If no cached shop has that id, the
        // camera still moves but no card is shown.
        val id = marker.tag as String
        shops?.firstOrNull { it.id == id }?.let { selectShop(it) }
        moveCamera(marker.position.latitude, marker.position.longitude)
        // Returning true consumes the click, so the map skips its default marker handling.
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.fragment = this
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The map must be stored first, because resetCamera, enableMyLocation and renderShops all
        // go through googleMap.
        googleMap = map
        resetCamera()
        enableMyLocation()
        renderShops(shops)

        // A pending shop wins over locating the user. Otherwise ensureLocation may restore the
        // saved camera or move toward the nearest shop, leaving the default view from resetCamera
        // if neither applies.
        if (!focusPendingShop()) {
            ensureLocation()
        }

        with(map) {
            setOnMarkerClickListener(this@ProfileShoppingFragment)
            with(uiSettings) {
                // The built-in button is hidden, and this class toggles its own shopLocation
                // button instead.
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                // UiSettings has no such method, so this call resolves to the outer GoogleMap
                // receiver. Tapping the map hides the card.
                setOnMapClickListener {
                    if (isSheetVisible()) {
                        collapseBottomSheet()
                    }
                }
            }
        }
    }

    fun onLocateMeClick() {
        // With GPS off, a location error dialog is shown, and its result opens the location
        // settings screen. Otherwise the camera animates to the last known position.
        if (!isGpsEnabled()) {
            val message = resources.getString(R.string.error_location)
            showError(message, true)
        } else {
            locateUser()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainController?.showToolbar()

        with(binding.mapView) {
            // MapView.onCreate must run before getMapAsync, and it receives the saved state so the
            // map can restore itself.
            onCreate(savedInstanceState)
            getMapAsync(this@ProfileShoppingFragment)
        }

        setupBottomSheet()

        analyticsTracker.track(CardEvent.MAP_SCREEN_OPEN)

        viewModel.refresh()
        viewModel.loadShops()
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_shopping

    override fun onResult(type: StatusDialog.StatusType) {
        // Guards against a detached fragment, where startActivity would throw. Only LOCATION_ERROR
        // leads anywhere; server errors just close.
        if (context == null) {
            return
        }

        if (type == StatusDialog.StatusType.LOCATION_ERROR) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun getVariableId(): Int? = null

    override fun onViewReady() {
        // All observers use viewLifecycleOwner, so they stop with the view. The
        // this@ProfileShoppingFragment qualifiers are needed because inside with(viewModel) bare
        // names like `shops` resolve to the view model's members.
        with(viewModel) {
            loadingEvent?.observe(viewLifecycleOwner) {
                it?.let { handleUserAction(it) }
            }

            selectedShopEvent?.observe(viewLifecycleOwner) {
                this@ProfileShoppingFragment.selectedShop = it
                this@ProfileShoppingFragment.selectShop(it)
            }

            shops?.observe(viewLifecycleOwner) {
                it?.let {
                    this@ProfileShoppingFragment.shops = it
                    // When the map is not ready yet, the list waits in the field and onMapReady
                    // renders it.
                    googleMap?.let { renderShops(this@ProfileShoppingFragment.shops) }
                }
            }

            shopsState?.observe(viewLifecycleOwner) {
                it?.let {
                    // Every state other than LOADING hides the bar, and INVISIBLE keeps its layout
                    // space.
                    binding.progressBar.visibility = when (it) {
                        LoadState.LOADING -> View.VISIBLE
                        else -> View.INVISIBLE
                    }
                }
            }

            errorEvent?.observe(viewLifecycleOwner) {
                // A null message falls back to the default text and is shown as a server error, so
                // no settings listener is attached.
                showError(it ?: getString(R.string.error_default), false)
            }
        }
    }

    /**
     * The view model is obtained at activity scope through Koin, so the camera position and
     * selected id stored on it outlive this fragment's view.
     */
    override fun createViewModel(): ShopsViewModel = getActivityViewModel()

    override fun getDestinationId(): Int = R.id.profileShoppingFragment

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // Without an activity nothing happens. With permission, it shows the blue location dot and
        // the locate button, then creates the location client. Without permission, it requests it
        // under code 1, and since onMapReady calls this, the request repeats each time the map
        // becomes ready.
        val context = this.activity ?: return
        if (hasLocationPermission(context)) {
            googleMap?.run {
                isMyLocationEnabled = true
                uiSettings.isZoomControlsEnabled = false
            }

            binding.shopLocation.visibility = View.VISIBLE
            initLocationClient()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    private fun setupBottomSheet() {
        // The card layout is the sheet, and it starts hidden. Only SETTLING and HIDDEN are
        // handled, so collapsed, expanded and dragging states change nothing here.
        BottomSheetBehavior.from<View>(binding.contentBinding.rootLayout).apply {
            sheetBehavior = this
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_SETTLING -> {
                            binding.shopLocation.visibility = View.GONE
                            backPressedCallback.isEnabled = true
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (context?.let { hasLocationPermission(it) } == true) {
                                binding.shopLocation.visibility = View.VISIBLE
                            }
                            // Clearing the id stops addShopMarkers from reselecting a shop the
                            // user dismissed.
                            viewModel.selectedShopId = null
                            backPressedCallback.isEnabled = false
                        }
                    }
                }
            })
        }
    }

    private fun initLocationClient() {
        // The Elvis operator makes creation happen once, and later calls keep the existing client.
        locationClient ?: activity?.let {
            locationClient = LocationServices.getFusedLocationProviderClient(it)
        }
    }

    private fun setupSearchMenu(searchItem: MenuItem?) {
        setupSearchView(searchItem?.actionView as SearchView?)

        // Expanding the search hides the list item and records analytics, and collapsing shows the
        // item again. Both handlers return true so the action proceeds.
        menu?.findItem(R.id.action_search)?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem) = true.also {
                menu?.findItem(R.id.menu_list)?.isVisible = true
            }

            override fun onMenuItemActionExpand(item: MenuItem) = true.also {
                analyticsTracker.track(CardEvent.MAP_SEARCH_PRESSED)
                menu?.findItem(R.id.menu_list)?.isVisible = false
            }
        })
    }

    private fun setupSearchView(searchView: SearchView?) {
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        searchView?.apply {
            // The SearchManager supplies the hosting activity's searchable configuration to the
            // view.
            val searchableInfo: SearchableInfo? = searchManager?.getSearchableInfo(activity?.componentName)
            setSearchableInfo(searchableInfo)

            // This is the text field inside the SearchView. Picking a suggestion selects by
            // adapter position and collapses the search.
            searchAutoComplete = findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete?
            searchAutoComplete?.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        onShopSelected(position)
                        menu?.findItem(R.id.action_search)?.collapseActionView()
                    }
        }
    }

    private fun renderShops(shops: List<Shop>?) {
        // Without an activity nothing is rendered. A null list becomes empty, which clears the
        // markers and installs an empty suggestion adapter.
        val context = activity ?: return
        val shops = shops ?: emptyList()
        addShopMarkers(shops)
        setSearchAdapter(context, shops)
    }

    private fun setSearchAdapter(context: Context, shops: List<Shop>) {
        // A new adapter is built on every render, replacing the previous suggestions wholesale.
        shopAdapter = ShopSuggestionAdapter(context, shops)
        searchAutoComplete?.setAdapter(shopAdapter)
    }

    private fun isGpsEnabled(): Boolean {
        // A missing context yields false, which callers treat the same as GPS being off.
        return context?.run {
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: false
    }

    private fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun isSheetVisible(): Boolean {
        return sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Returns true when handled, so onMapReady skips ensureLocation. It restores the saved camera
     * first and then animates to the shop at zoom 12. The shop is cleared so it is used only once.
     */
    private fun focusPendingShop(): Boolean {
        selectedShop?.let {
            restoreCameraPosition()
            moveCamera(it.lat , it.lng)
            selectedShop = null
            return true
        }

        return false
    }

    private fun showShopList() {
        analyticsTracker.track(CardEvent.MAP_LIST_PRESSED)
        // The map item is made visible before leaving for the list screen.
        menu?.findItem(R.id.menu_map)?.isVisible = true
        navigateTo(ProfileShoppingFragmentDirections.toShopList())
    }

    private fun ensureLocation() {
        // Location is used only when no saved camera was restored and permission is held. A
        // returning user keeps the previous view, and without permission the default view stays.
        if (!restoreCameraPosition() && context?.let { hasLocationPermission(it) } == true) {
            if (!isGpsEnabled()) {
                val message = resources.getString(R.string.error_location)
                showError(message, true)
            } else {
                fetchLastLocation()
            }
        }
    }

    private fun selectShop(shop: Shop?) {
        // With null, the id is cleared and the sheet is still raised, while bindShopCard leaves
        // the card as it was.
        viewModel.selectedShopId = shop?.id
        bindShopCard(shop)
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * One-shot: the saved position is cleared after use, so later map-ready calls fall through to
     * location.
     */
    private fun restoreCameraPosition(): Boolean {
        viewModel.cameraPosition?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
            viewModel.cameraPosition = null
            return true
        }

        return false
    }

    private fun bindShopCard(shop: Shop?) {
        // The route button's look depends on whether this shop is the one held by MainActivity's
        // shopPicker. A match gives a disabled, inactive-coloured "my shop" state. Click listeners
        // are set again on each call and capture this shop, replacing the earlier ones.
        if (shop == null) return

        binding.contentBinding.apply {
            with(routeButton) {

                if (shop.id == (activity as? MainActivity)?.shopPicker?.selectedShop?.id) {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(context, R.color.colorInactive))
                    setIconTintResource(R.color.colorInactive)
                    text = resources.getString(R.string.my_shop)
                } else {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    setIconTintResource(R.color.colorText)
                    text = resources.getString(R.string.choice_as_my_shop)
                }
            }

            this.shop = shop
            // Applies the data-binding change immediately, so the card shows the new shop before
            // the sheet animates up.
            executePendingBindings()

            routeLayoutButton.setOnClickListener {
                openMap(it.context, shop.lat, shop.lng)
                analyticsTracker.track(CardEvent.MINICARD_DIRECTIONS_PRESSED)
            }

            pathButton.setOnClickListener {
                openShopScreen(shop)
                analyticsTracker.track(CardEvent.MINICARD_INFO_PRESSED)
            }

            // Choosing the shop updates the view model and the picker. The button is then restyled
            // in place to match the "my shop" state without rebinding the card.
            routeButton.setOnClickListener { button ->
                viewModel.selectShop(shop)
                (activity as? MainActivity)?.shopPicker?.clearSelection()
                (activity as? MainActivity)?.shopPicker?.selectedShop = shop
                button.isEnabled = false
                (button as? MaterialButton)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorInactive))
                (button as? MaterialButton)?.setIconTintResource(R.color.colorInactive)
                (button as? MaterialButton)?.text = getString(R.string.my_shop)
            }

            rootLayout.apply {
                setOnClickListener { openShopScreen(shop) }
                // A single tap detected by the touch listener opens the shop screen as well as the
                // plain click listener.
                setOnTouchListener(object : TouchTapListener(context) {
                    override fun onSingleTap() = true.also {
                        openShopScreen(shop)
                    }
                })
            }
        }
    }

    private fun openShopScreen(shop: Shop) {
        navigateTo(ProfileShoppingFragmentDirections.toShopInfo(shop))
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        val context = this.context ?: return
        if (hasLocationPermission(context)) {
            // This does nothing until initLocationClient has run, which happens only in
            // enableMyLocation's granted branch.
            locationClient?.lastLocation?.addOnCompleteListener({ onLastLocationReceived(it) })
        }
    }

    /**
     * SphericalUtil gives great-circle distance, and the camera goes to the nearest shop at zoom
     * 8, not to the user. For example, with shops 3 km and 40 km away, it centres on the 3 km one.
     * A null location, or a null or empty list, leaves the camera where it is.
     */
    private fun onLastLocationReceived(task: Task<Location>) {
        if (task.isSuccessful) {
            lastLocation = task.result
            val userPosition = lastLocation?.run { LatLng(latitude, longitude) } ?: return
            shops?.minByOrNull {
                SphericalUtil.computeDistanceBetween(userPosition, LatLng(it.lat, it.lng))
            }?.let {
                moveCamera(it.lat, it.lng, 8f)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun locateUser() {
        // Unlike fetchLastLocation, this does not recheck permission and depends on the client
        // already existing.
        locationClient?.lastLocation?.addOnCompleteListener({ onLocationLocated(it) })
    }

    private fun onLocationLocated(task: Task<Location>) {
        // On failure, resetCamera shows the default view and hides the locate button. Success with
        // a null location moves nothing.
        if (task.isSuccessful) {
            lastLocation = task.result

            lastLocation?.run {
                moveCamera(latitude, longitude)
            }
        } else {
            resetCamera()
        }
    }

    private fun resetCamera() {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 5f))
        binding.shopLocation.visibility = View.GONE
    }

    /**
     * Animates, whereas resetCamera and restoreCameraPosition jump instantly. Callers that omit
     * zoom get 12.
     */
    private fun moveCamera(lat: Double, lng: Double, zoom: Float = 12f) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    private fun showError(message: String, isLocationError: Boolean) {
        // One dialog is created lazily and reused; later calls only change its message and type.
        // The result listener is attached whenever a location error is shown.
        if (errorDialog == null) {
            val context = this.context ?: return
            errorDialog = StatusDialog(context).apply {
                create()
            }
        }

        errorDialog?.apply {
            val type = if (isLocationError) StatusDialog.StatusType.LOCATION_ERROR else StatusDialog.StatusType.SERVER_ERROR
            if (isLocationError) {
                setResultListener(this@ProfileShoppingFragment)
            }
            showMessage(message, type)

            if(!isShowing) show()
        }
    }

    private fun addShopMarkers(shops: List<Shop>) {
        // Clearing removes every marker before redrawing. A previously selected id is then handed
        // back to the view model for selection again after the data refresh.
        googleMap?.clear()
        viewModel.selectedShopId?.let {
            viewModel.selectShopById(it)
        }
        val options = MarkerOptions()
        options.apply { icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)) }

        // One MarkerOptions is reused, and each addMarker call takes the position set just before
        // it. The shop id goes in the tag for onMarkerClick.
        shops.forEach {
            options.position(LatLng(it.lat, it.lng))
            googleMap?.addMarker(options)?.apply { tag = it.id }
        }
    }

    private fun onShopSelected(position: Int) {
        // The position indexes the adapter built by the latest render, so the item comes from the
        // current list.
        shopAdapter?.getItem(position)?.apply {
            selectShop(this)
            moveCamera(lat, lng)
        }
    }

    companion object
}
