package ua.torreren.app.ui.main

import app.shopping.list.until
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ua.torreren.app.R
import ua.torreren.app.ui.catalog.CatalogFragment
import ua.torreren.app.ui.home.HomeFragment
import ua.torreren.app.ui.product_scanner.ProductScannerFragment
import ua.torreren.app.ui.profile.ProfileFragment
import ua.torreren.app.ui.user_shopping.host.UserShoppingFragment

/** The shell: bottom tabs, back between them. */
class MainActivityTest : MainScreenTest() {
    private fun attachedHosts() = main.supportFragmentManager.fragments.filter { !it.isDetached }.map { it.tag }

    @Test
    fun eachTabShowsItsScreen() {
        open()
        shown<HomeFragment>()
        tab(R.id.catalog); shown<CatalogFragment>()
        tab(R.id.productScanner); shown<ProductScannerFragment>()
        tab(R.id.userShopping); shown<UserShoppingFragment>()
        tab(R.id.profile); shown<ProfileFragment>()
        assertEquals(listOf("bottomNavigation#4"), attachedHosts())
    }

    @Test
    fun homeShowsNoUpArrow() {
        open()
        shown<HomeFragment>()
        assertNull(main.findViewById<Toolbar>(R.id.mainToolbar)!!.navigationIcon)
    }

    @Test
    fun backFromATabReturnsHomeAlone() {
        open()
        tab(R.id.catalog); shown<CatalogFragment>()
        tab(R.id.profile); shown<ProfileFragment>()
        main.onBackPressedDispatcher.onBackPressed()
        shown<HomeFragment>()
        assertEquals(R.id.home, main.bottomNavigation.selectedItemId)
        assertEquals(listOf("bottomNavigation#0"), until { attachedHosts().takeIf { it.size == 1 } })
    }

    @Test
    fun backOnTheScannerTabReturnsToTheTabBefore() {
        open()
        tab(R.id.profile); shown<ProfileFragment>()
        tab(R.id.productScanner); shown<ProductScannerFragment>()
        main.onBackPressed()
        shown<ProfileFragment>()
        assertEquals(R.id.profile, main.bottomNavigation.selectedItemId)
    }
}
